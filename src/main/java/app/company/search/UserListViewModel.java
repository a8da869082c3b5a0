/*
 * Loads the managed-organ list, turns it through UserListFunction into a page of company users and
 * fills the users list the screen binds to. initData chains the query, the flatMap and the
 * scheduler switch, then subscribes. itemBinding draws each user with item_user_info under
 * BR.data.
 */
package app.company.search;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.user.entity.CompanyUserInfo;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.model.UserModel;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;

/**
 * The organs the signed-in user manages, then the users of the first of them.
 */
public class UserListViewModel extends BaseViewModel {

    public final ObservableList<ManageInfo> manageInfos = new ObservableArrayList<>();
    public final ObservableList<CompanyUserInfo> users = new ObservableArrayList<>();
    public final ItemBinding<CompanyUserInfo> itemBinding = ItemBinding.of(BR.data, R.layout.item_user_info);

    @Override
    public void initData() {
        // viewRef.get() must return an attached view when initData runs, since the subscriber
        // takes that view's context.
        UserModel.getInstance().queryManageOrganList(false, false)
                .flatMap(new UserListFunction(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<PageData<CompanyUserInfo>>(viewRef.get().getContext()) {
                    @Override
                    public void onNext(PageData<CompanyUserInfo> page) {
                        // Appends without clearing, so each emitted page adds to the users already
                        // listed.
                        users.addAll(page.getData());
                    }
                });
    }
}
