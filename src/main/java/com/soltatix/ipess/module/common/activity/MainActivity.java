/*
 * Home screen whose view model raises string events to open a territory picker, a department
 * picker or the update prompt. Each picker is built once, refilled from the view model's lists
 * every time it is shown, and reports selections through its listener class. The update flow
 * follows the same order as on the login screen: check install permission on API 26 and up, open
 * settings under request code 1, resume in onActivityResult, then start MyIntentService with the
 * view model's URL.
 */
package com.soltatix.ipess.module.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import app.ui.common.PopupHelper;
import app.core.base.toolbar.ToolbarConfig;
import app.core.base.util.ToastUtils;
import app.core.client.module.common.callback.DepartmentPickerListener;
import app.core.client.module.common.callback.MainUpdateCancelListener;
import app.core.client.module.common.callback.MainUpdateConfirmListener;
import app.core.client.module.common.callback.TerritoryPickerListener;
import app.viewmodel.select.HomeViewModel;
import app.thirdparty.picker.builder.OptionsPickerBuilder;
import app.thirdparty.picker.view.OptionsPicker;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityMainBinding;
import com.soltatix.ipess.databinding.PopupUpdateTipBinding;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.update.MyIntentService;

public class MainActivity extends CommonActivity<HomeViewModel, ActivityMainBinding> {

    /**
     * Built on first use and kept; its data and selection are reset on each show.
     */
    public OptionsPicker<User.TerritoryListBean> territoryPicker;
    /**
     * Built on first use; only its data is reset on each show.
     */
    public OptionsPicker<ManageInfo> departmentPicker;
    public String apkPath;

    @Override
    public void initView() {
        // Pull-to-refresh is turned off for the refresh layout from the start.
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, 2131427367);
    }

    @Override
    public void handleEvent(String msgTag, Object msgObject) {
        // msgTag must be non-null, because a switch on a null String throws; unknown tags are
        // ignored.
        switch (msgTag) {
            case "show_territory_dialog":
                showTerritoryPicker();
                break;
            case "show_department_dialog":
                showDepartmentPicker();
                break;
            case "update_app_update_tip":
                this.showUpdateTipDialog();
                break;
        }
    }

    public final void showUpdateTipDialog() {
        PopupUpdateTipBinding updateTipBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_update_tip, binding.contentLayout, false);
        PopupHelper.PopupBuilder pb = new PopupHelper.PopupBuilder();
        pb.setContext(this);
        pb.setContentView(updateTipBinding.getRoot());
        pb.setActivityAlpha(this, 0.6f);
        pb.setOutsideTouchable(true);
        pb.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pb.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        PopupHelper popupHelper = pb.build();
        // These listeners are specific to the home screen but receive the popup in the same way as
        // on the login screen.
        updateTipBinding.confirmBtn.setOnClickListener(new MainUpdateConfirmListener(this, popupHelper));
        updateTipBinding.cancelBtn.setOnClickListener(new MainUpdateCancelListener(this, popupHelper));
        popupHelper.showWithLayout(R.layout.popup_update_tip, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // The settings screen answers RESULT_CANCELED whatever the user chose, so the permission itself is read.
            if (getPackageManager().canRequestPackageInstalls())
                downloadUpdate();
            else
                ToastUtils.show(this, "安装权限被拒绝，无法升级");
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 跳转到打开app未知来源授权界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openInstallPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1);
    }

    public final void downloadUpdate() {
        // Without install permission on API 26 and up, the method returns after opening settings;
        // onActivityResult calls it again when the permission has been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                openInstallPermissionSettings();
                return;
            }
        }
        // Storage is external when mounted or not removable, otherwise the internal files
        // directory, under /download/ with a fixed APK name.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())
            //外部存储可用
            apkPath = Environment.getExternalStorageDirectory().getPath() + "/download/iPESS.apk";
        else
            apkPath = getFilesDir() + "/download/iPESS.apk";
        MyIntentService.startUpdateService(this, viewModel.downloadUrl, apkPath);
        ToastUtils.show(this, "开始下载");
    }

    public final void showTerritoryPicker() {
        if (territoryPicker == null)
            territoryPicker = new OptionsPickerBuilder(this, new TerritoryPickerListener(this)).build();
        // The list is handed over again on each show, so changes in the view model appear the next
        // time the picker opens.
        territoryPicker.setPickerData(viewModel.territories);
        // indexOf compares with equals and gives -1 when the selected territory is null or not in
        // the list; that -1 is passed to the picker as it is.
        territoryPicker.setCurrentItem(viewModel.territories.indexOf(viewModel.selectedTerritory.get()));
        territoryPicker.show();
    }

    public final void showDepartmentPicker() {
        if (departmentPicker == null)
            departmentPicker = new OptionsPickerBuilder(this, new DepartmentPickerListener(this)).build();
        departmentPicker.setPickerData(viewModel.manageInfos);
        // No current item is set, so the department picker opens at whatever position it last held
        // or its default.
        departmentPicker.show();
    }
}
