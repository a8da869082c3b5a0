/*
 * Hosts a JsBridge WebView that opens the URL passed in the "downUrl" extra. Every page gets a
 * common set of JavaScript handlers, and further handlers are added by matching that URL against
 * WebUrl constants. initView must call initWebView first, because it creates the binding that
 * every later step uses. Requests from the page come back into the activity through shared fields:
 * filePathCallback carries a file pick through onActivityResult, and phoneNumber carries a dial
 * through the permission round trip on request code 257. onDestroy nulls the binding, and
 * ProgressChromeClient checks for that.
 */
package com.soltatix.ipess.module.common.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.core.base.toolbar.ToolbarConfig;
import app.core.base.util.LogUtil;
import app.core.base.util.ToastUtils;
import support.kit.app.module.web.bridge.AddTargetCompanyHandler;
import support.kit.app.module.web.bridge.CallPhoneHandler;
import support.kit.app.module.web.bridge.FinishHandler;
import support.kit.app.module.web.bridge.GetAppUserInfoHandler;
import support.kit.app.module.web.bridge.GetCompanyIdHandler;
import support.kit.app.module.web.bridge.GetNavigationBarHeightHandler;
import support.kit.app.module.web.bridge.GetPolicyInfoHandler;
import support.kit.app.module.web.bridge.GetPolicyMatchInfoHandler;
import support.kit.app.module.web.bridge.GetTokenHandler;
import support.kit.app.module.web.bridge.GoBackHandler;
import support.kit.app.module.web.bridge.IsHaveSoftKeyHandler;
import support.kit.app.module.web.bridge.SaveImageHandler;
import support.kit.app.module.web.bridge.SetTitleHandler;
import support.kit.app.module.web.bridge.ShareImageHandler;
import support.kit.app.module.web.bridge.ShareMiniProgramHandler;
import support.kit.app.module.web.bridge.TerriUserInfoHandler;
import support.kit.app.module.web.bridge.ToLoginViewHandler;
import support.kit.app.module.web.bridge.UserInfoHandler;
import support.kit.app.module.web.bridge.WebDownloadListener;
import support.kit.app.module.web.bridge.WebLayoutListener;
import support.kit.app.module.web.bridge.WebLongClickListener;

import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.soltatix.common.base.BaseApplication;
import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityWebViewBinding;
import com.soltatix.ipess.network.WebUrl;
import com.soltatix.ipess.utils.AndroidBug5497Workaround;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class  WebViewActivity extends CommonActivity {
    /**
     * Used both to start the picker and to recognise its result in onActivityResult, so the two
     * uses must stay equal.
     */
    public int fileChooserRequestCode   = 0;
    public ActivityWebViewBinding binding;
    /**
     * Stored by onShowFileChooser and cleared after delivery in onActivityResult, so each chooser
     * request gets exactly one answer.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public int pendingCode;
    // 待拨打的电话号码
    public String phoneNumber;

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Creates the binding, so it must run before any registerHandler or loadUrl call on
     * binding.webView.
     */
    public final void initWebView() {
        // DataBindingUtil both inflates the layout and returns the binding whose webView and
        // progressBar the rest of the class uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        AndroidBug5497Workaround.assistActivity(this);

        // more：Chrome://inspect/#devices (debuggable builds only)
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // The chrome client drives the progress bar and sends the page's file input requests to
        // openFileChooser.
        binding.webView.setWebChromeClient(new ProgressChromeClient());
        // In the JsBridge library, DefaultHandler receives messages the page sends without a
        // handler name.
        binding.webView.setDefaultHandler(new DefaultHandler());
        // 设置缓存模式
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        // LOAD_NO_CACHE makes every load go to the network and ignore cached copies.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.setDownloadListener(new WebDownloadListener(this));
        binding.webView.getViewTreeObserver().addOnGlobalLayoutListener(new WebLayoutListener(this));
        // 长按处理
        binding.webView.setOnLongClickListener(new WebLongClickListener(this));

        // 注册JS交互接口
        registerJsHandlers();
    }

    /**
     * Called from onShowFileChooser; the chosen image comes back through onActivityResult under
     * fileChooserRequestCode.
     */
    public void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Image only
        intent.setType("image/*");

        startActivityForResult(intent, fileChooserRequestCode);
    }
    /**
     * The handler names are the strings the page's script passes to callHandler. These handlers
     * are available on every page, whatever the URL.
     */
    public final void registerJsHandlers(){
// 以js getToken为key，来取得token
        binding.webView.registerHandler("getToken", new GetTokenHandler(this));
        binding.webView.registerHandler("goBack", new GoBackHandler(this));
        binding.webView.registerHandler("finish", new FinishHandler(this));
        binding.webView.registerHandler("callPhone", new CallPhoneHandler(this));
        binding.webView.registerHandler("setTitle", new SetTitleHandler(this));
        binding.webView.registerHandler("toLoginView", new ToLoginViewHandler(this));
        binding.webView.registerHandler("getAppUserInfo", new GetAppUserInfoHandler(this));
        // js 请求保存base64格式图片
        binding.webView.registerHandler("saveImage",new SaveImageHandler(this));
        binding.webView.registerHandler("isHaveSoftKey",new IsHaveSoftKeyHandler(this));
        binding.webView.registerHandler("getNavigationBarHeight",new GetNavigationBarHeightHandler(this));
        binding.webView.registerHandler("shareImage",new ShareImageHandler(this));
        binding.webView.registerHandler("shareMiniProgram",new ShareMiniProgramHandler(this));
    }

    @Override
    public void initView() {
        // Runs first so that the binding and common handlers exist before URL-specific handlers
        // are added.
        initWebView();
        // 解析activity传过来的值
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the WebView stays blank.
        if (null != extras) {
            // The same string is both the page to load and the key that chooses the extra
            // handlers. A string switch uses exact equality, so a URL with anything appended falls
            // to default and gets only the common handlers.
            String url = extras.getString("downUrl");
            // 不同的url，提供不同的JS交互接口
            switch (url) {
                case WebUrl.USER_INFO:
                    String userId = extras.getString("user_id");
                    String terriUserId = extras.getString("terri_user_user_id");
                    // Both ids go to one handler, which serves "getUserInfo" on this page.
                    binding.webView.registerHandler("getUserInfo", new TerriUserInfoHandler(this, terriUserId, userId));
                    break;
                case WebUrl.POLICY_QR_CODE:
                    userId  =   extras.getString("user_id");
                    // The same "getUserInfo" name is served here by a different handler that gets
                    // only the user id.
                    binding.webView.registerHandler("getUserInfo", new UserInfoHandler(this, userId));
                    break;
                case WebUrl.COMPANY_INFO:
                    String companyId = extras.getString("company_id");
                    // The company page gets two extra handlers: one to read the id, one to add a
                    // target company.
                    binding.webView.registerHandler("getCompanyID", new GetCompanyIdHandler(this,companyId));
                    binding.webView.registerHandler("addTargetCompany", new AddTargetCompanyHandler(this));
                    break;
                case WebUrl.POLICY_INFO:
                    String policyId = extras.getString("policy_id");
                    binding.webView.registerHandler("getPolicyInfo", new GetPolicyInfoHandler(WebViewActivity.this, policyId));
                    break;
                case WebUrl.POLICY_MATCH:
                    String matchInfo = extras.getString("match_info");
                    binding.webView.registerHandler("getPolicyMatchInfo", new GetPolicyMatchInfoHandler(WebViewActivity.this, matchInfo));
                    break;
                default:
                    break;
            }
            // Loaded only after registration, so the handlers exist before the page's script can
            // call them.
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, as is a result when no chooser request is
        // pending.
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            // parseResult turns the result code and intent into a Uri array, or null when the pick
            // was cancelled. Passing null still answers the WebView.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and leaves the activity only when there is no
        // earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The binding is nulled last, so any later ProgressChromeClient callback sees null and
        // returns without touching destroyed views.
        super.onDestroy();
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.removeAllViews();
        binding.webView.destroy();
        binding = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //页面回退
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            // Returning true consumes the back key, so the activity stays open while there is page
            // history.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 257 is the request code used in checkCallPermissionAndDial; other codes go to the
        // superclass.
        if (requestCode == 257) {
            // An empty permissions array, as when the request was interrupted, takes the else
            // branch, so the check runs again and may prompt again.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show( this,"已禁止拨打电话权限，无法拨打电话");
            } else {
                checkCallPermissionAndDial();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * 拨打电话
     */
    public void checkCallPermissionAndDial() {
        // From Android 6.0 on, CALL_PHONE must be granted at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.CALL_PHONE};
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 没有权限
                    // 申请权限
                    requestPermissions(permissions, 257);
                    return;
                } else { // 有权限，直接拨打电话
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The number is joined onto the tel: scheme, e.g. "123" becomes "tel:123".
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
            }
        } else { //6.0系统以下不需要动态检查权限
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return null;
    }
    /**
     * Inner (non-static) class, so it reaches the activity's binding and filePathCallback
     * directly.
     */
    class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress can still arrive after onDestroy has nulled the binding.
            if (binding  == null) {
                return;
            }
            LogUtil.debug("WebViewActivity",""+newProgress);
            binding.progressBar.setProgress(newProgress);
            // The bar is hidden only at 100; e.g. at 40 it is shown and filled to 40.
            binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Keeps the WebView's callback until onActivityResult delivers the pick. Returning
            // true tells the WebView the app will answer it.
            WebViewActivity.this.filePathCallback = filePathCallback;
            WebViewActivity.this.openFileChooser();
            return true;
        }
    }
    /**
     * 保存base64格式图片
     */

    public final boolean saveBase64Image(String base64){
        // Expects data-URI form, e.g. "data:image/png;base64,<payload>", and decodes only the part
        // after the first comma.
        String[] split = base64.split(",");
        byte[] bytes = Base64.decode(split[1], Base64.DEFAULT);

// 将字节数组转换为Bitmap
        Bitmap imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Stays false when the bytes do not decode to a bitmap (no toast is shown then) or when
        // the save throws.
        boolean saveSuccess = false;
            if (imageBitmap != null) {
                try {
                    // The file name comes from the current time in milliseconds, so saves made
                    // within the same millisecond share a name.
                    saveBitmapToGallery(imageBitmap, System.currentTimeMillis() + ".jpg"); // 保存到相册
                    ToastUtils.show(this, "保存成功");
                    saveSuccess  = true;
                } catch (IOException e) {
                    ToastUtils.show(this, "保存失败");
                    e.printStackTrace();
                    saveSuccess  = false;
                }
            }

            return saveSuccess;
    }


    /**
     * 保存到手机相册
     */
    public final void saveBitmapToGallery(Bitmap bitmap, String name) throws IOException {
        //判断文件夹是否存在
        File file = new File(getExternalCacheDir()+"/temp", name);
        // The parent is the "temp" folder under the external cache directory; it is created when
        // missing.
        File parentFile = file.getParentFile();
        if(!parentFile.exists()){
            parentFile.mkdirs();
        }
        LogUtil.debug("WebViewActivity",""+file.getAbsolutePath());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Written as JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // Flushed and closed before insertImage reads the file from its path.
            fos.flush();
            fos.close();
            Uri photoURI;
            // 在 Android 7.0 及以上版本中使用 FileProvider 获取 Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".provider.FileProvider" and has to match
                // the provider declared for the app.
                photoURI = FileProvider.getUriForFile(this,
                        BaseApplication.getInstance().getPackageName() + ".provider.FileProvider",
                        file);
            } else {
                photoURI = Uri.fromFile(file);
            }

            // 将图片插入到相册
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), name, null);
            // 通知相册更新
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan broadcast carries the same Uri chosen above for this API level.
            mediaScanIntent.setData(photoURI);
            sendBroadcast(mediaScanIntent);
        } finally {
            // Also closes the stream when compress or a later step throws.
            if (fos != null) {
                fos.close();
            }
        }
    }
}
