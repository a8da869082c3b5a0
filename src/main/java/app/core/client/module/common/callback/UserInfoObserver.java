package app.core.client.module.common.callback;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.soltatix.ipess.module.common.activity.LaunchActivity;
import com.soltatix.ipess.module.common.activity.LoginActivity;
import com.soltatix.ipess.module.common.activity.MainActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;

import app.core.base.util.CacheUtils;
import app.mobile.client.net.BaseSubscriber;

/**
 * Refreshes the cached user at start: the fresh user keeps the cached session and replaces it in
 * the cache "user" and ClientKernel, then the home screen opens. A failed call leads to login.
 */
public class UserInfoObserver extends BaseSubscriber<User> {
    public final LaunchActivity activity;
    public final User cached;

    public UserInfoObserver(Context context, LaunchActivity activity, boolean showLoading, User cached) {
        super(context, showLoading);
        this.activity = activity;
        this.cached = cached;
    }

    @Override
    public void onNext(User user) {
        user.sessionId = cached.sessionId;
        CacheUtils.save(context, "user", new Gson().toJson(user));
        ClientKernel.getInstance().setUser(user);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
