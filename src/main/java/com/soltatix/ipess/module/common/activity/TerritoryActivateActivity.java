/*
 * Page for activating new territories: it shows two lists that share one divider style, and offers
 * a contact popup. The "show_contact_us_pop" event opens that popup, whose call and cancel buttons
 * run listener classes that receive this activity. callPhone dials the hotline. On API 23 and up
 * without CALL_PHONE it requests the permission under code 0x101 instead.
 * onRequestPermissionsResult then either shows a toast or tries callPhone again.
 */
package com.soltatix.ipess.module.common.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.ui.common.PopupHelper;
import app.core.base.toolbar.ToolbarConfig;
import app.core.base.util.ToastUtils;
import app.core.client.module.common.callback.ContactUsCallListener;
import app.core.client.module.common.callback.ContactUsCancelListener;
import app.viewmodel.select.TerritoryActivateViewModel;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityTerritoryActivateBinding;
import com.soltatix.ipess.databinding.PopupContactUsBinding;
import com.soltatix.ipess.widget.MyDividerItemDecoration;

/**
 * <p>
 * 描述：激活新辖区页面
 */
public class TerritoryActivateActivity extends CommonActivity<TerritoryActivateViewModel, ActivityTerritoryActivateBinding> {

    /**
     * Number dialed through a tel: URI by callPhone.
     */
    public String hotlinePhone = "13800000000";
    /**
     * Built on the first show and reused afterwards.
     */
    public PopupHelper contactUsDialog;

    @Override
    public void initView() {
        // One decoration instance is added to both lists.
        MyDividerItemDecoration divider = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.basic_divider));
        binding.listView.addItemDecoration(divider);
        binding.selectedListView.addItemDecoration(divider);
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, 2131427391);
    }

    @Override
    public void handleEvent(String msgTag, Object msgObject) {
        switch (msgTag) {
            case "show_contact_us_pop":
                showContactUsDialog();
                break;
        }
        // The superclass sees every event, including the one handled above.
        super.handleEvent(msgTag, msgObject);
    }

    /**
     * 拨打联系电话，没有权限时先申请权限
     */
    public void callPhone() {
        //拨打电话号码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断版本是否大于等于6.0
            String[] perms = {Manifest.permission.CALL_PHONE};
            // When the permission is missing the method requests it and returns, so the call waits
            // for onRequestPermissionsResult.
            for (String permission : perms) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限申请权限
                    requestPermissions(perms, 0x101);
                    return;
                } else {
                    //已经授予权限
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // ACTION_CALL places the call directly instead of opening the dialer, which is
                    // why CALL_PHONE is needed.
                    intent.setData(Uri.parse("tel:" + hotlinePhone));
                    startActivity(intent);
                }
            }
        } else {
            //版本小于6.0不需要获取权限
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + hotlinePhone));
            startActivity(intent);
        }
    }

    /**
     * 申请权限回调
     *
     * @param requestCode  回调请求码
     * @param permissions  权限
     * @param grantResults 权限获取结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0x101:
                // Denied shows a toast; granted retries callPhone. An empty result, as when the
                // request is interrupted, also reaches callPhone, which checks again and may ask
                // again.
                if (permissions.length != 0 && (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    ToastUtils.show(this, "已禁止拨打电话权限，无法拨打电话");
                } else {
                    callPhone();
                }
                break;
            default:
                // Request codes other than 0x101 go to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void showContactUsDialog() {
        PopupContactUsBinding contactUsBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_contact_us, null, false);
        // The popup and its listeners are created once; later calls show the stored dialog again.
        if (contactUsDialog == null) {
            PopupHelper.PopupBuilder pb = new PopupHelper.PopupBuilder();
            pb.setContext(this);
            pb.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            pb.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            pb.setContentView(contactUsBinding.getRoot());
            pb.setActivityAlpha(this, 0.3f);
            pb.setOutsideTouchable(true);
            contactUsDialog = pb.build();
            contactUsDialog.setViewClickListener(R.id.call_contact_us, new ContactUsCallListener(this));
            contactUsDialog.setViewClickListener(R.id.cancel_contact_us, new ContactUsCancelListener(this));
        }
        // The popup is centred on the window's decor view rather than on a binding root.
        contactUsDialog.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
