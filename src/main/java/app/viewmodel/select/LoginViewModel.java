/*
 * Drives the phone login screen and talks to it only through named events sent with handleEvent.
 * initData runs checkVersion. The submit button, once a phone number is typed, loads an image
 * check and asks for its popup. verifyImageCode checks the answer and requests the SMS code in one
 * chain. login then stores the returned user and session and moves to the home screen. Each
 * request runs through BaseSubscriber, which shows the loading dialog and toasts errors unless a
 * method overrides onError.
 */
package app.viewmodel.select;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.soltatix.common.http.ApiException;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.common.activity.MainActivity;
import com.soltatix.ipess.module.common.entity.ImageVerification;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.bean.VersionInfo;
import com.soltatix.ipess.network.model.CommonModel;
import com.soltatix.ipess.network.model.LoginModel;
import com.soltatix.ipess.network.model.SessionMode;

import app.core.base.util.CacheUtils;
import app.core.base.util.ToastUtils;
import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;

/**
 * Login by phone: an image check before each SMS code, then the login that keeps the user with its
 * session in ClientKernel and the cache "user". A newer app version is offered on entry.
 */
public class LoginViewModel extends BaseViewModel {

    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<ImageVerification> imageVerification = new ObservableField<>();
    /**
     * Set only by checkVersion, and only when the server offers a newer version.
     */
    public String downloadUrl;

    @Override
    public void initData() {
        checkVersion();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.clear_image:
                phone.set("");
                break;
            case R.id.submit_text:
                if (TextUtils.isEmpty(phone.get())) {
                    ToastUtils.show(context(), "请输入手机号");
                } else {
                    // The event name is handed on, so the screen opens the popup only after the
                    // image has arrived.
                    loadImageVerification("show_image_verification_popup");
                }
                break;
            case R.id.login_button:
                login();
                break;
        }
    }

    /** A new image, then event: the popup opens or shows it. */
    public void loadImageVerification(String event) {
        // The image is stored before the event is sent, so the screen reads the new image when it
        // handles the event.
        LoginModel.getInstance().getImgVerifyCode()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<ImageVerification>(context()) {
                    @Override
                    public void onNext(ImageVerification data) {
                        imageVerification.set(data);
                        sendEvent(event);
                    }
                });
    }

    /** The image code, then the SMS code; each image is checked once, so a failure brings a new one. */
    public void verifyImageCode(String imgCode) {
        // imageVerification is set only by loadImageVerification, so this must follow it. The same
        // session id is sent to both requests below.
        String sessionId = imageVerification.get().getSessionId();
        // flatMap asks for the SMS code only after the image check emits. An error in either
        // request skips the rest and reaches onError.
        LoginModel.getInstance().verifyImgCode(sessionId, imgCode)
                .flatMap(result -> LoginModel.getInstance().getLoginVerificationCode(phone.get(), sessionId))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<SessionMode>(context()) {
                    @Override
                    public void onNext(SessionMode data) {
                        sendEvent("hidden_image_verification_code");
                        ToastUtils.show(context, "验证码已发送");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An unknown phone ends the flow: the image popup closes and the tip
                        // dialog opens, and no new image is loaded.
                        if (isUnknownPhone(e)) {
                            onComplete(); // closes the loading dialog
                            sendEvent("hidden_image_verification_code");
                            sendEvent("show_common_tip_dialog");
                        } else {
                            // The parent closes the dialog and toasts the error. The new image
                            // then arrives through its own subscriber with a loading dialog of its
                            // own.
                            super.onError(e);
                            loadImageVerification("refresh_image_verification_code");
                        }
                    }
                });
    }

    public void login() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.show(context(), "请输入手机号");
            return;
        }
        // Both fields are checked before any request, so an empty code never reaches the server.
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.show(context(), "请输入验证码");
            return;
        }
        LoginModel.getInstance().login(phone.get(), code.get())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<User>(context()) {
                    @Override
                    public void onNext(User user) {
                        // The session travels on the user, and ClientKernel and the cached "user"
                        // both keep it.
                        ClientKernel.getInstance().setUser(user);
                        ClientKernel.getInstance().setSessionId(user.sessionId);
                        CacheUtils.save(context, "user", new Gson().toJson(user));
                        // The home screen is started before this one finishes, so back does not
                        // return to login.
                        startActivity(new Intent(context, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isUnknownPhone(e)) {
                            onComplete(); // closes the loading dialog
                            sendEvent("show_common_tip_dialog");
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /** A version newer than the installed one is offered, as on the home screen; downloadUpdate fetches its file. */
    public void checkVersion() {
        CommonModel.getInstance().queryIpessVersion()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<VersionInfo>(context(), false) {
                    @Override
                    public void onNext(VersionInfo info) {
                        // Parts are compared as numbers, so "3.10" against an installed "3.9"
                        // compares 10 with 9 and counts as newer.
                        if (VersionCheckSubscriber.isNewer(info.getVersionName(), versionName(context))) {
                            downloadUrl = info.getUrl();
                            sendEvent("update_app_update_tip");
                        }
                    }
                });
    }

    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // null is returned when the package manager does not find this package.
            return null;
        }
    }

    /** A phone without an account (1001) gets the tip dialog rather than a toast. */
    private static boolean isUnknownPhone(Throwable e) {
        // Only ApiException carries a server code, so network and other errors take the toast
        // path.
        return e instanceof ApiException && ((ApiException) e).getCode() == 1001;
    }

    private Context context() {
        return viewRef.get().getContext();
    }

    private void sendEvent(String tag) {
        viewRef.get().handleEvent(tag, null);
    }
}
