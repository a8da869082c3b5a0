/*
 * Login screen that first asks for storage, phone, camera and package-install permissions, then
 * reacts to string events raised by its view model. Events show a tip dialog, show, hide or
 * refresh an image-captcha popup built from a Base64 image held in the view model, or show an
 * app-update prompt. On API 26 and up, the update path checks whether the app may install
 * packages. If not, it sends the user to system settings and resumes in onActivityResult under
 * request code 1. Once install is allowed it picks a download path and starts MyIntentService with
 * the view model's download URL.
 */
package com.soltatix.ipess.module.common.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import app.ui.common.PopupHelper;
import app.core.base.toolbar.ToolbarConfig;
import app.core.base.util.ToastUtils;
import app.core.client.module.common.callback.ImageVerificationCloseListener;
import app.core.client.module.common.callback.ImageVerificationConfirmListener;
import app.core.client.module.common.callback.ImageVerificationRefreshListener;
import app.core.client.module.common.callback.PermissionRequestObserver;
import app.core.client.module.common.callback.TipPopupButtonListener;
import app.core.client.module.common.callback.UpdateTipCancelListener;
import app.core.client.module.common.callback.UpdateTipConfirmListener;
import app.viewmodel.select.LoginViewModel;
import io.reactivex.disposables.Disposable;

import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityLoginBinding;
import com.soltatix.ipess.databinding.PopupImageVerificationBinding;
import com.soltatix.ipess.databinding.PopupTipBinding;
import com.soltatix.ipess.databinding.PopupUpdateTipBinding;
import com.soltatix.ipess.network.update.MyIntentService;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LoginActivity extends CommonActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * Built lazily on the first captcha request and reused afterwards, so a later request only
     * swaps the image.
     */
    public PopupHelper imageVerificationPopup;
    /**
     * Kept so the refresh path can replace the bitmap without rebuilding the popup; it stays null
     * until the popup is first shown.
     */
    public PopupImageVerificationBinding imageVerificationBinding;
    /**
     * Set by downloadUpdate just before the download service starts.
     */
    public String apkPath;

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//版本大于或大于6.0需要动态申请权限
            RxPermissions rxPermissions = new RxPermissions(this);
            String[] permissions = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                 Manifest.permission.READ_EXTERNAL_STORAGE,
                                                 Manifest.permission.CALL_PHONE,
                                                 Manifest.permission.CAMERA,
                                                 Manifest.permission.INSTALL_PACKAGES};
            // The request is issued only when at least one of the five permissions is missing;
            // PermissionRequestObserver receives the grant results.
            if (!rxPermissions.isGranted(permissions[0]) ||
                !rxPermissions.isGranted(permissions[1]) ||
                !rxPermissions.isGranted(permissions[2]) ||
                !rxPermissions.isGranted(permissions[3]) ||
                !rxPermissions.isGranted(permissions[4])) {
                Disposable disposable = rxPermissions
                        .request(permissions[0], permissions[1], permissions[2], permissions[3], permissions[4])
                        .subscribe(new PermissionRequestObserver(LoginActivity.this));
                // The subscription is stored in the inherited compositeDisposable instead of being
                // dropped.
                compositeDisposable.add(disposable);
            }
        }
    }

    @Override
    public void handleEvent(String msgTag, Object msgObject) {
        // msgTag must be non-null, because a switch on a null String throws NullPointerException;
        // unknown tags are ignored.
        switch (msgTag) {
            case "show_common_tip_dialog":
                showTipByResId(R.string.txt_device_not_exist, null);
                break;
            case "show_image_verification_popup":
                this.showImageVerificationPopup();
                break;
            case "hidden_image_verification_code":
                // The checks let this event arrive before the popup exists or after it has closed
                // without failing.
                if (imageVerificationPopup != null && imageVerificationPopup.isShowing())
                    imageVerificationPopup.dismiss();
                break;
            case "refresh_image_verification_code":
                this.refreshImageVerification();
                break;
            case "update_app_update_tip":
                this.showUpdateTipDialog();
                break;
        }
    }

    /**
     * A new binding and popup are built on every call, unlike the captcha popup, which is cached.
     */
    public final void showUpdateTipDialog() {
        PopupUpdateTipBinding updateTipBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_update_tip, null, false);
        PopupHelper.PopupBuilder pb = new PopupHelper.PopupBuilder();
        pb.setContext(this);
        pb.setContentView(updateTipBinding.getRoot());
        pb.setActivityAlpha(this, 0.6f);
        pb.setOutsideTouchable(true);
        pb.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pb.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        PopupHelper popupHelper = pb.build();
        // Both listeners receive the popup so they can close it; the confirm side is where an
        // update can begin.
        updateTipBinding.confirmBtn.setOnClickListener(new UpdateTipConfirmListener(this, popupHelper));
        updateTipBinding.cancelBtn.setOnClickListener(new UpdateTipCancelListener(this, popupHelper));
        popupHelper.showWithLayout(R.layout.popup_update_tip, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示图片验证码弹窗
     */
    public final void showImageVerificationPopup() {
        // Only the segment after the first comma is decoded: for a value shaped "prefix,payload",
        // payload is decoded. A value without a comma makes index 1 throw
        // ArrayIndexOutOfBoundsException, and imageVerification must hold a non-null value.
        byte[] imageBytes = Base64.decode(viewModel.imageVerification.get().getImageBase64Str().split(",")[1], Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image, and the image view
        // then shows nothing.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        // The first call inflates and wires the popup. Later calls reuse it, set the new bitmap
        // and clear any typed code, so an answer typed for an earlier image is not kept.
        if (imageVerificationPopup == null) {
            imageVerificationBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                                                               R.layout.popup_image_verification, null, false);
            imageVerificationBinding.verificationImage.setImageBitmap(bitmap);
            PopupHelper.PopupBuilder pb = new PopupHelper.PopupBuilder();
            pb.setContext(this);
            pb.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            pb.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            pb.setFocusable(true);
            pb.setContentView(imageVerificationBinding.getRoot());
            pb.setActivityAlpha(this, 0.3f);
            pb.setOutsideTouchable(true);
            imageVerificationPopup = pb.build();
            imageVerificationBinding.closeBtn.setOnClickListener(new ImageVerificationCloseListener(this));
            imageVerificationBinding.confirmBtn.setOnClickListener(new ImageVerificationConfirmListener(this));
            imageVerificationBinding.verificationImage.setOnClickListener(new ImageVerificationRefreshListener(this));
        } else {
            imageVerificationBinding.verificationImage.setImageBitmap(bitmap);
            imageVerificationBinding.verificationCodeInput.setText("");
        }
        // The popup is anchored to the activity's root view and centred, with no offset.
        imageVerificationPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * 刷新图片验证码
     */
    public final void refreshImageVerification() {
        // Unlike showImageVerificationPopup, this path skips an empty image string instead of
        // decoding it.
        if (!TextUtils.isEmpty(viewModel.imageVerification.get().getImageBase64Str())) {
            byte[] imageBytes = Base64.decode(viewModel.imageVerification.get().getImageBase64Str().split(",")[1],
                                       Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            // If the popup was never shown there is no binding yet, so the decoded bitmap is
            // simply dropped.
            if (imageVerificationBinding != null)
                imageVerificationBinding.verificationImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Chain: resource id to text (here), then to a dialog with no subtitle (showTipMessage), then
     * to showTipDialog.
     */
    public void showTipByResId(@StringRes int rid, ReplyCommand cmd) {
        showTipMessage(getString(rid), cmd);
    }

    public void showTipMessage(String message, ReplyCommand cmd) {
        showTipDialog(message, null, cmd);
    }

    public void showTipDialog(String message, String subTitle, ReplyCommand cmd) {
        PopupTipBinding popupTipBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_tip, null,
                                                                  false);
        PopupHelper.PopupBuilder pb = new PopupHelper.PopupBuilder();
        pb.setContext(this);
        pb.setContentView(popupTipBinding.getRoot());
        pb.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pb.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pb.setFocusable(true);
        pb.setActivityAlpha(this, 0.3f);
        // Outside touch is off here, while the update and captcha popups enable it.
        pb.setOutsideTouchable(false);
        PopupHelper tipPopup = pb.build();
        popupTipBinding.messageText.setText(message);
        // The subtitle is set only when it is non-empty, so the layout's own subtitle text stays
        // otherwise.
        if (!TextUtils.isEmpty(subTitle))
            popupTipBinding.subTitleText.setText(subTitle);
        // The confirm button's listener gets the popup and the optional command; a null command is
        // passed through unchanged.
        tipPopup.setViewClickListener(R.id.confirm_btn, new TipPopupButtonListener(this, tipPopup, cmd));
        tipPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, 2131427366);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes only from openInstallPermissionSettings. The result code is ignored
        // and the install permission is read again, so a user who allowed it in settings resumes
        // the download.
        if (requestCode == 1) {
            if (getPackageManager().canRequestPackageInstalls())
                downloadUpdate();
            else
                ToastUtils.show(this, "安装权限被拒绝，无法升级");
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 跳转到打开app未知来源授权界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openInstallPermissionSettings() {
        // The package: URI opens the unknown-sources setting for this app only, not the global
        // list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1);
    }

    /**
     * 执行下载逻辑
     */
    public final void downloadUpdate() {
        // On API 26 and up without install permission, this redirects to settings and returns; the
        // download continues from onActivityResult once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                openInstallPermissionSettings();
                return;
            }
        }
        // External storage is used when it is mounted or not removable; otherwise the file goes
        // under the app's internal files directory. Either way the path ends in /download/ plus a
        // fixed APK name.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            //外部存储可用
            apkPath = Environment.getExternalStorageDirectory().getPath() + "/download/iPESS.apk";
        } else
            apkPath = getFilesDir() + "/download/iPESS.apk";
        // The view model's downloadUrl must be set before this point, because the service receives
        // it together with the target path.
        MyIntentService.startUpdateService(this, viewModel.downloadUrl, apkPath);
        ToastUtils.show(this, "开始下载");
    }
}
