/*
 * Shows the users of one company. onCreate takes the company from the "intent_data" extra, and
 * every onResume reloads the first page of its users into users, which the list binds through
 * itemBinding. Row taps go to UserInfoClickAction.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.command.ReplyCommand2;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.module.user.entity.CompanyUserInfo;
import com.soltatix.ipess.network.model.CompanyModel;

import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;

public class CompanyUserViewModel extends BaseViewModel {

    public final ObservableField<TargetCompany> company = new ObservableField<>();

    public final ObservableList<CompanyUserInfo> users = new ObservableArrayList<>();

    public final ItemBinding<CompanyUserInfo> itemBinding = ItemBinding.of(BR.data, R.layout.item_user_info);

    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> itemClickCommand = new ReplyCommand2<>(new UserInfoClickAction(this));

    /**
     * UserInfoClickAction posts this event name when a tapped user has isIsView false.
     */
    public static final String EVENT_SHOW_COMMON_TIP = "show_common_tip_dialog";

    @Override
    public void onResume() {
        // This runs on every resume, so coming back to the screen refreshes the list. It needs
        // company set by onCreate, since getQyId is called on it.
        loadUsers();
        super.onResume();
    }

    public static void launchPage(CompanyUserViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    public final void loadUsers() {
        // Clearing first keeps repeat resumes from appending duplicates (CompanyUserSubscriber clears
        // again for requests that overlap). Only page 1, with up to 10 users, is fetched.
        users.clear();
        CompanyModel.getInstance().queryCompanyUsers(1, 10,
                company.get().getQyId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CompanyUserSubscriber(this, viewRef.get().getContext()));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // A missing extra leaves company null, and the next loadUsers then throws on
        // company.get().getQyId().
        company.set(bundle.getParcelable("intent_data"));
    }

}
