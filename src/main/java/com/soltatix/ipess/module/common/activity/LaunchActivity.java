/*
 * Startup screen that either waits for a handler message or restores a cached login. With no JSON
 * cached under "user", it posts message 2 to its handler after one second. Otherwise it parses the
 * JSON into a User, stores the user and its session id in the ClientKernel singleton, and requests
 * fresh user info; UserInfoObserver handles the result. Pending handler work is cleared when the
 * activity is destroyed.
 */
package com.soltatix.ipess.module.common.activity;

import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.mobile.framework.rx.RxSchedulers;
import app.core.base.toolbar.ToolbarConfig;
import app.core.base.util.CacheUtils;
import app.core.client.module.common.callback.LaunchHandlerCallback;
import app.core.client.module.common.callback.UserInfoObserver;

import com.google.gson.Gson;
import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.model.UserModel;

public class LaunchActivity extends CommonActivity {

    /**
     * Messages go to LaunchHandlerCallback, which holds this activity; what message 2 does is
     * decided there.
     */
    public Handler handler = new Handler(new LaunchHandlerCallback(this));

    @Override
    public void initView() {
        DataBindingUtil.setContentView(this, R.layout.activity_launch);

        String userString = CacheUtils.getString(LaunchActivity.this, "user", "");
        if (TextUtils.isEmpty(userString))
            handler.sendEmptyMessageDelayed(2, 1000);
        else {
            User user = new Gson().fromJson(userString, User.class);
            ClientKernel.getInstance().setUser(user);
            ClientKernel.getInstance().setSessionId(user.sessionId);

            UserModel.getInstance().getUserInfo(user.getId())
                     .compose(RxSchedulers.applySchedulers())
                     .subscribe(new UserInfoObserver(this, this, false, user));
        }
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, including the delayed message
        // 2, so the callback cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        super.onDestroy();
    }
}
