/*
 * Drives the home screen: fills profile fields from the logged-in user held by ClientKernel, loads
 * the user's territories and statistics, checks version and version-control info, and routes
 * clicks to other screens or dialogs. Each network request is an Rx chain that goes through
 * RxSchedulers.applySchedulers and ends in a subscriber built with the view's context. Territory
 * loading, user totals and territory switching all end in a subscriber from
 * createStatisticsSubscriber, which reads showLoading at the moment it is built. onCreate must set
 * user before initData runs loadTerritories, because that call dereferences user.get().
 */
package app.viewmodel.select;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.soltatix.ipess.module.business.activity.ProductManageActivity;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.module.company.activity.SearchCompanyActivity;
import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;
import com.soltatix.ipess.module.policy.activity.PolicyActivity;
import com.soltatix.ipess.module.policy.activity.PolicyMatchActivity;
import com.soltatix.ipess.module.policy.activity.SearchPolicyActivity;
import com.soltatix.ipess.module.user.activity.ManageCenterActivity;
import com.soltatix.ipess.module.user.activity.UserInfoActivity;
import com.soltatix.ipess.module.user.activity.UserManageActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.WebUrl;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.UserStatistics;
import com.soltatix.ipess.network.model.CommonModel;
import com.soltatix.ipess.network.model.TerritoryModel;
import com.soltatix.ipess.network.model.UserModel;

import app.core.base.util.ToastUtils;
import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;
import io.reactivex.Observable;

public class HomeViewModel extends BaseViewModel {
    /**
     * 当前登录用户信息
     */
    public final ObservableField<User> user = new ObservableField<>();
    public String downloadUrl;
    public final ObservableField<String> headImgUrl = new ObservableField<>();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> userPosition = new ObservableField<>();

    /**
     * switchTerritory reads this territory's id, so the field must be set before that call.
     */
    public final ObservableField<User.TerritoryListBean> selectedTerritory = new ObservableField<>();
    public final ObservableList<User.TerritoryListBean> territories = new ObservableArrayList<>();
    public final ObservableList<ManageInfo> manageInfos = new ObservableArrayList<>();

    /**
     * loadUserTotal dereferences this organisation for its type and id, so it must be set before
     * that call.
     */
    public final ObservableField<ManageInfo> selectedManageInfo = new ObservableField<>();
    public final ObservableField<UserStatistics> statistics = new ObservableField<>();

    /**
     * The value is passed by value to each statistics subscriber when it is built, so changing it
     * affects only subscribers created afterwards.
     */
    public boolean showLoading = true;

    // Accessors used by the subscriber and function classes of this view model
    public static Observable accessQueryOrganStatistics(HomeViewModel viewModel) {
        // Gives callers the same chain as queryOrganStatistics, with no scheduler composition,
        // behind a raw Observable type.
        return viewModel.queryOrganStatistics();
    }

    /**
     * Returns the value it stores, so it can be used inline within an expression.
     */
    public static boolean setShowLoading(HomeViewModel viewModel, boolean showLoading) {
        viewModel.showLoading = showLoading;
        return showLoading;
    }

    @Override
    public void initData() {
        // The three header fields are copied once from ClientKernel's user, so later changes to
        // that user are not reflected until initData runs again.
        headImgUrl.set(ClientKernel.getInstance().getUser().getHeadImgUrl());
        userName.set(ClientKernel.getInstance().getUser().getName());
        userPosition.set(ClientKernel.getInstance().getUser().getPosition());
        // super.initData is called only after both requests have been started.
        loadTerritories();
        loadVersionControl();
        super.initData();
    }

    @Override
    public void onCreate(Bundle extras) {
        // Sets user before checkVersion; loadTerritories later relies on this value.
        user.set(ClientKernel.getInstance().getUser());
        checkVersion();
    }

    public void onClick(View view) {
        // Several view ids share a branch and lead to the same screen or dialog; ids not listed
        // fall to default and do nothing.
        switch (view.getId()) {
            case 2131230801:
            case 2131230802:
            case 2131231131:
            case 2131231132:
            case 2131231523:
                startActivity(new Intent(viewRef.get().getContext(), UserManageActivity.class));
                break;
            case 2131230907:
            case 2131230915:
            case 2131230921:
                // The view shows the dialog; the view model only sends an event name through
                // handleEvent.
                viewRef.get().handleEvent("show_department_dialog", null);
                break;
            case 2131231316:
            case 2131231318:
                viewRef.get().handleEvent("show_territory_dialog", null);
                break;
            case 2131231130:
            case 2131231510:
            case 2131231511:
                startActivity(new Intent(viewRef.get().getContext(), TargetCompanyManageActivity.class));
                break;
            case 2131230872:
                startActivity(new Intent(viewRef.get().getContext(), PolicyActivity.class));
                break;
            case 2131230862:
            case 2131230865:
            case 2131230869:
            case 2131230870:
            case 2131230871:
                // These ids only show a toast and open nothing.
                ToastUtils.show(viewRef.get().getContext(), "未开通");
                break;
            case 2131231474:
                startActivity(new Intent(viewRef.get().getContext(), ProductManageActivity.class));
                break;
            case 2131231405:
                ToastUtils.show(viewRef.get().getContext(), "即将开放");
                break;
            case 2131231103:
                startActivity(new Intent(viewRef.get().getContext(), ManageCenterActivity.class));
                break;
            case 2131231123:
            case 2131231193:
              // The web screen gets its address under downUrl and the current user's id under
              // user_id.
              Intent intent = new Intent(viewRef.get().getContext(), WebViewActivity.class);
              Bundle bundle = new Bundle();
              bundle.putString("downUrl", WebUrl.POLICY_QR_CODE);
              bundle.putString("user_id", ClientKernel.getInstance().getUser().getId());
              intent.putExtras(bundle);
              startActivity(intent);
              break;
            case 2131230808:
            case 2131230941:
            case 2131231126:
                startActivity(new Intent(viewRef.get().getContext(), UserInfoActivity.class));
                break;
            case 2131231491:
                startActivity(new Intent(viewRef.get().getContext(),SearchCompanyActivity.class));
                break;
            case 2131231492:
                startActivity(new Intent(viewRef.get().getContext(), SearchPolicyActivity.class));
                break;
            case 2131231467:
                startActivity(new Intent(viewRef.get().getContext(), PolicyMatchActivity.class));
                break;
            default:
                break;
        }
    }

    public final BaseSubscriber<UserStatistics> createStatisticsSubscriber() {
        // Each call builds a new subscriber, capturing showLoading and the view's context at that
        // moment.
        return new StatisticsSubscriber(this, viewRef.get().getContext(), showLoading);
    }

    public final Observable<UserStatistics> queryOrganStatistics() {
        // Queries the managed organisation list and feeds it to ManageOrganListFunction; no
        // schedulers are applied here, so the caller decides threading.
        return UserModel.getInstance().queryManageOrganList(true, true)
                .flatMap(new ManageOrganListFunction(this));
    }

    public final void checkVersion() {
        // The version result goes to VersionCheckSubscriber, which is built with false rather than
        // showLoading, unlike the statistics requests.
        CommonModel.getInstance().queryIpessVersion()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new VersionCheckSubscriber(this, viewRef.get().getContext(), false));
    }
    public final void loadTerritories() {
        // Requires user to be set; TerritoryListFunction then maps the territory list into a
        // UserStatistics stream for a fresh statistics subscriber.
        UserModel.getInstance().queryTerriListByUserId(user.get().getId())
                .flatMap(new TerritoryListFunction(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(createStatisticsSubscriber());
    }
    public final void loadVersionControl() {
        CommonModel.getInstance().querySystemVersionControllInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new VersionControlSubscriber(this, viewRef.get().getContext(), false));
    }

    //获取版本号
    public String getVersionName(Context context) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // Stays null if the package lookup throws, so callers must handle a null version name.
        String versionName = null;
        try {
            // Flag 0 requests only basic package info, which includes versionName.
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
             versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    public void loadUserTotal() {
        // Both the organisation type and id come from selectedManageInfo, so it must be non-null;
        // the result goes to a fresh statistics subscriber.
        UserModel.getInstance().queryUserTotal(
                selectedManageInfo.get().getOrganType(),
                selectedManageInfo.get().getOrganId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(createStatisticsSubscriber());
    }

    public void switchTerritory() {
        // The switch response passes through SwitchTerritoryFunction, whose output
        // SwitchTerritoryStatisticsFunction turns into statistics for the subscriber.
        TerritoryModel.getInstance().switchTerritory(selectedTerritory.get().getTerritoryId())
                .flatMap(new SwitchTerritoryFunction(this))
                .flatMap(new SwitchTerritoryStatisticsFunction(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(createStatisticsSubscriber());
    }

}
