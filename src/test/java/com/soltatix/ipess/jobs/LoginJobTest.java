/*
 * Runs the login and launch screens against the stub server from JobTestBase and checks what they
 * visibly produce: toasts, popups, started activities and services, the cached user and the
 * session held by ClientKernel. The main test walks the login path in order: permission results, a
 * phone number, the image check popup, first a wrong and then a right image code, the SMS code the
 * server issued, and the login. The update test drives the version tip to the install-permission
 * screen and, once installs are allowed, on to the download service and the install view. The
 * helpers read the current image session and the data binding behind the popup returned by
 * popup().
 */
package com.soltatix.ipess.jobs;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import app.core.base.util.CacheUtils;

import com.google.gson.Gson;
import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.R;
import com.soltatix.ipess.databinding.PopupTipBinding;
import com.soltatix.ipess.databinding.PopupUpdateTipBinding;
import com.soltatix.ipess.module.common.activity.LaunchActivity;
import com.soltatix.ipess.module.common.activity.LoginActivity;
import com.soltatix.ipess.module.common.activity.MainActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.update.MyIntentService;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Login: image check, SMS code, login; the update tip; the rules they rest on. */
public class LoginJobTest extends JobTestBase {

    @Test
    public void imageCheckSmsCodeAndLoginOpenHome() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // The screen asks for permissions when it starts, and the first entry of the last request
        // must be storage write access.
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Five results with the third one denied must give the partial-permission toast.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals("部分权限未授予，相关功能将无法使用", ShadowToast.getTextOfLatestToast());
        login.binding.accountInput.setText("13800000001");
        login.binding.submitText.performClick();
        // Submitting with a phone number opens the image check popup only after the server
        // answers, so the test waits for it.
        await(() -> login.imageVerificationPopup != null && login.imageVerificationPopup.isShowing());
        // The close button hides the popup but leaves the field set, which is why the next wait
        // can read it without a null check.
        login.imageVerificationBinding.closeBtn.performClick();
        assertFalse(login.imageVerificationPopup.isShowing());

        login.binding.submitText.performClick();
        await(() -> login.imageVerificationPopup.isShowing());
        // Keeps the session id of the image now shown, to detect that a wrong code loads a new
        // image.
        String wrongImage = imageSession(login);
        login.imageVerificationBinding.verificationCodeInput.setText("x");
        login.imageVerificationBinding.confirmBtn.performClick();
        // A wrong code must replace the image session while the popup stays open.
        await(() -> !imageSession(login).equals(wrongImage));
        assertTrue(login.imageVerificationPopup.isShowing());

        // The stub server reports the right code for the current image session.
        login.imageVerificationBinding.verificationCodeInput.setText(server.imageCode(imageSession(login)));
        login.imageVerificationBinding.confirmBtn.performClick();
        // The right code closes the popup, and the toast confirms that an SMS code was sent.
        await(() -> !login.imageVerificationPopup.isShowing());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        // The SMS code goes into the password field, and the login button submits it.
        login.binding.passwordInput.setText(server.smsCode("13800000001"));
        login.binding.loginButton.performClick();
        // A successful login finishes this screen and starts the main screen.
        await(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // ClientKernel must hold the user, and the same user must be cached as JSON under key
        // "user" with the live, non-empty session id.
        assertEquals("u1", ClientKernel.getInstance().getUser().getId());
        User cached = new Gson().fromJson(CacheUtils.getString(login, "user", ""), User.class);
        assertEquals("u1", cached.getId());
        assertEquals(ClientKernel.getInstance().getSessionId(), cached.sessionId);
        assertFalse(cached.sessionId.isEmpty());
    }

    @Test
    public void updateTipCancelCloses_confirmAsksForTheInstallPermissionThenDownloadsTheNamedFile() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // The version check runs when the screen starts and shows the update tip; cancel must
        // close it.
        await(() -> popup().isShowing());
        binding(PopupUpdateTipBinding.class).cancelBtn.performClick();
        assertFalse(popup().isShowing());

        // Calling checkVersion again brings the tip back for the confirm path.
        login.viewModel.checkVersion();
        await(() -> popup().isShowing());
        binding(PopupUpdateTipBinding.class).confirmBtn.performClick();
        assertFalse(popup().isShowing());
        // Ends up as the intent for the unknown-app-sources settings screen; the results below are
        // delivered against it.
        Intent settings;
        do { // past the permission requests of the start
            settings = nextStarted(login);
        } while (!Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(settings.getAction()));
        // A cancelled result must show the refusal toast and start no download service.
        shadowOf(login).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("安装权限被拒绝，无法升级", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // With package installs now allowed, an OK result must toast that the download started and
        // start the download service.
        shadowOf(login.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(login).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyIntentService.class.getName(), service.getComponent().getClassName());
        // The url passed to the service must end in the apk file name for version 1.1.0.
        assertTrue(service.getStringExtra("url").endsWith("/download/ipess-1.1.0.apk"));

        // Robolectric does not run started services by itself, so the service is built and given
        // its start command by hand. When it finishes, the screen must start an ACTION_VIEW
        // activity.
        Robolectric.buildIntentService(MyIntentService.class, service).create().startCommand(0, 1);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, nextStarted(login).getAction());
        // The file at apkPath must contain exactly the bytes the stub server serves.
        assertEquals("IPESS 1.1.0 package", new String(Files.readAllBytes(new File(login.apkPath).toPath()), "UTF-8"));
    }

    @Test
    public void emptyPhoneOrCodeIsRefused() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Submitting without a phone number must toast and never create the image popup.
        login.binding.submitText.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, login.imageVerificationPopup);
        login.binding.accountInput.setText("13800000001");
        // Logging in with a phone but no code must be refused, and the screen must not finish.
        login.binding.loginButton.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void unknownPhoneGetsTheCommonTip() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // The stub server does not know this number. It passes the image check but gets the
        // device-not-exist tip popup instead of an SMS code.
        login.binding.accountInput.setText("13900000000");
        login.binding.submitText.performClick();
        await(() -> login.imageVerificationPopup != null && login.imageVerificationPopup.isShowing());
        login.imageVerificationBinding.verificationCodeInput.setText(server.imageCode(imageSession(login)));
        login.imageVerificationBinding.confirmBtn.performClick();
        await(() -> !login.imageVerificationPopup.isShowing());
        PopupTipBinding tip = binding(PopupTipBinding.class);
        assertEquals(login.getString(R.string.txt_device_not_exist), tip.messageText.getText().toString());
        // The tip's confirm button closes it.
        tip.getRoot().findViewById(R.id.confirm_btn).performClick();
        assertFalse(popup().isShowing());
    }

    @Test
    public void refusedSessionAtLaunchLeadsToLogin() {
        // Signs in to get a user, then caches that user with a session id the server rejects.
        User user = signIn("13800000001", "u1");
        user.sessionId = "stale";
        CacheUtils.save(RuntimeEnvironment.getApplication(), "user", new Gson().toJson(user));
        // Clears the static ClientKernel instance that signIn left, so the launch screen does not
        // start from that in-memory state.
        ClientKernel.mClientKernel = null;
        LaunchActivity launch = start(LaunchActivity.class, new Intent());
        // The refused session sends launch to the login screen, with the not-logged-in toast.
        await(() -> launch.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
        assertEquals("未登录或登录已失效", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Session id of the image check held by the view model. It changes when a wrong code brings a
     * new image.
     */
    private static String imageSession(LoginActivity login) {
        return login.viewModel.imageVerification.get().getSessionId();
    }

    /**
     * Casts the data binding attached to the content view of the current popup to the expected
     * type; a popup of another binding type fails with ClassCastException.
     */
    private static <T> T binding(Class<T> type) {
        return type.cast(DataBindingUtil.getBinding(popup().getContentView()));
    }
}
