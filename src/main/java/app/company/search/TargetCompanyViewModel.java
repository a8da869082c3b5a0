/*
 * Drives the target-company list screen, where a target/not-target label, an organ scope (whole,
 * department or personal) and a keyword choose which companies are counted and listed. onCreate
 * wires the row listener, listens for add events and starts a chain that goes from user roles to
 * managed organs, then to counts, then to the first page. After that, label taps refresh the
 * counts and the list, the footer pages on by list size, and row actions edit the selected
 * company. Every query needs the view in viewRef for a context.
 */
package app.company.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.collections.MergeObservableList;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.bindingview.command.ReplyCommand2;
import com.soltatix.bindingview.itembindings.OnItemBindClass;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.TargetCompanyAdapter;
import com.soltatix.ipess.event.EventAddTargetCompany;
import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.bean.Intention;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.Reason;
import com.soltatix.ipess.network.model.CommonModel;
import com.soltatix.ipess.network.model.CompanyModel;
import com.soltatix.ipess.network.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.loading.LoadingState;
import core.rx.RxBus;
import app.mobile.framework.rx.RxSchedulers;
import io.reactivex.disposables.Disposable;

public class TargetCompanyViewModel extends BaseViewModel {

    public final ObservableField<String> searchKeyword = new ObservableField<>();

    public final ObservableField<String> filterText = new ObservableField<>("");

    /**
     * The keyword sent with list and count queries; the initial load sends "" instead.
     */
    public String queryName = "";

    /**
     * Set by UserRoleFunction; it also decides whether the adapter's rows are checkable.
     */
    public final ObservableBoolean hasManageRole = new ObservableBoolean();

    /**
     * true selects the target tab; queries send true as "1" and false as "0".
     */
    public final ObservableBoolean isLabelSelected = new ObservableBoolean(true);

    /**
     * The company the last row action was taken on; the update methods read its id.
     */
    public final ObservableField<TargetCompany> selectedCompany = new ObservableField<>();

    public final List<ManageInfo> manageOrgans = new ArrayList<>();

    public final ObservableField<String> organName = new ObservableField<>();

    /**
     * These values are sent as the organ type in queries. Department scope adds the org id, and
     * personal scope adds the org id and the user id.
     */
    public static final String ORGAN_TYPE_WHOLE = "3";

    public static final String ORGAN_TYPE_DEPARTMENT = "2";

    public static final String ORGAN_TYPE_PERSONAL = "4";

    /**
     * Stays whole until the initial load picks the first managed organ while the target tab is
     * selected.
     */
    public String organType = ORGAN_TYPE_WHOLE;

    public final ObservableField<ManageInfo> selectedOrgan = new ObservableField<>();

    /**
     * Carries the org id and user id for department or personal scope. It must be non-null in
     * those scopes, or the queries throw.
     */
    public final ObservableField<User> selectedUser = new ObservableField<>();

    public final ObservableList<Intention> intentions = new ObservableArrayList<>();

    public final ObservableList<Reason> reasons = new ObservableArrayList<>();

    /**
     * Filled from the count query and raised by one for each add event.
     */
    public final ObservableInt targetCount = new ObservableInt();

    public final ObservableInt notTargetCount = new ObservableInt();

    public static final String EVENT_UPDATE_LABEL = "update_label";

    public static final String EVENT_SHOW_DEPARTMENT_FILTER = "show_department_filter";

    public static final String EVENT_SHOW_INTENTION_PICKER = "show_intention_picker_view";

    public static final String EVENT_SHOW_MORE_ACTION_POPUP = "show_more_action_popup";

    public final LoadingState loadingFooter = new LoadingState(new ReplyCommand<>(new TargetCompanyLoadMoreAction(this)));

    public final ObservableList<TargetCompany> targetCompanies = new ObservableArrayList<>();

    /**
     * The bound list holds all target companies, followed by the footer as the last row.
     */
    public final MergeObservableList<Object> listItems = new MergeObservableList<Object>()
            .insertList(targetCompanies)
            .insertItem(loadingFooter);

    /**
     * The row layout is chosen by class, so companies and the footer share one list.
     */
    public final ItemBinding<Object> itemBinding = ItemBinding.of(new OnItemBindClass<>()
            .map(TargetCompany.class, BR.data, R.layout.item_list_target_company)
            .map(LoadingState.class, BR.footerVM, R.layout.load_more_footer_layout));

    public final TargetCompanyAdapter adapter = new TargetCompanyAdapter();

    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> itemClickCommand = new ReplyCommand2<>(new NoOpItemClickAction(this));

    public static void loadMoreCompanies(TargetCompanyViewModel viewModel) {
        viewModel.loadTargetCompanies();
    }

    public static void openPage(TargetCompanyViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    public static void openWebPage(TargetCompanyViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    public static void openPageForResult(TargetCompanyViewModel viewModel, Intent intent, int requestCode) {
        viewModel.startActivityForResult(intent, requestCode);
    }

    /**
     * The two requests are subscribed independently with showLoading false. IntentionSubscriber
     * appends to intentions, and reasons go to ReasonListSubscriber.
     */
    public final void loadIntentionsAndReasons() {
        CommonModel.getInstance().getIntentionList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new IntentionSubscriber(this, viewRef.get().getContext(), false));
        CommonModel.getInstance().getReasonList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ReasonListSubscriber(this, viewRef.get().getContext(), false));
    }

    public final void loadInitialData() {
        loadIntentionsAndReasons();
        // The order matters: roles set hasManageRole and cache the user, organs fix organType and
        // selectedUser, and the count step sets both totals; only then is page 1 requested.
        UserModel.getInstance().getUserRole()
                .flatMap(new UserRoleFunction(this))
                .flatMap(new ManageOrganCountFunction(this))
                .flatMap(new TargetListQueryFunction(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TargetCompanyFirstPageSubscriber(this, viewRef.get().getContext()));
    }

    /** A whole organ's scope: its own org id, with its first user's id when it has users. */
    public void selectOrganScope(ManageInfo organ) {
        User scope = new User();
        scope.orgId = organ.getOrganId();
        scope.id = organ.getUserList().isEmpty() ? null : organ.getUserList().get(0).getId();
        selectedUser.set(scope);
    }

    public final void loadTargetCompanies() {
        // The page number comes from the list size at ten per page: 0 loaded gives page 1, and 20
        // loaded gives page 3. The label, keyword and user id follow the current filters.
        CompanyModel.getInstance().queryTargetQyList(isLabelSelected.get() ? "1" : "0",
                TextUtils.equals(ORGAN_TYPE_PERSONAL, organType) || TextUtils.equals(ORGAN_TYPE_DEPARTMENT, organType) ?
                        selectedUser.get().getOrgId() : "", organType,
                targetCompanies.size() / 10 + 1, 10, queryName,
                TextUtils.equals(ORGAN_TYPE_PERSONAL, organType) ?
                        selectedUser.get().getId() : "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TargetCompanyMorePageSubscriber(this, viewRef.get().getContext()));
    }

    public final void subscribeAddEvent() {
        // Each call adds another subscription, so onCreate calls this once; the disposable is
        // handed to rxManager.
        Disposable disposable = RxBus.getDefault().toObservable(EventAddTargetCompany.class)
                .subscribe(new AddCompanyCountConsumer(this));
        rxManager.add(disposable);
    }

    public void refreshTargetCompanies() {
        // The list is cleared before the request, so rows of the old label don't mix with the new
        // ones and a later load-more computes page 2 from the fresh first page.
        loadingFooter.reset();
        targetCompanies.clear();
        // Counts are queried again with the current label, scope and keyword, and the result is
        // then flat-mapped through TargetCountToListMapper.
        CompanyModel.getInstance().queryTargetCompanyCount(isLabelSelected.get() ? "1" : "0",
                TextUtils.equals(ORGAN_TYPE_PERSONAL, organType) || TextUtils.equals(ORGAN_TYPE_DEPARTMENT, organType) ?
                        selectedUser.get().getOrgId() : "", organType,
                1, 10, queryName,
                TextUtils.equals(ORGAN_TYPE_PERSONAL, organType) ?
                        selectedUser.get().getId() : "")
                .flatMap(new TargetCountToListMapper(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TargetCompanyRefreshSubscriber(this, viewRef.get().getContext()));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The row listener and the add-event subscription are set up before the initial load
        // starts.
        adapter.setOnClickListener(new CompanyActionListener(this));
        subscribeAddEvent();
        loadInitialData();
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                searchKeyword.set("");
                break;
            // The label is changed before refreshTargetCompanies, which reads it to send "0" or
            // "1". The view gets EVENT_UPDATE_LABEL with the new value first.
            case R.id.rb_not_target:
                viewRef.get().handleEvent(EVENT_UPDATE_LABEL, false);
                isLabelSelected.set(false);
                refreshTargetCompanies();
                break;
            case R.id.tv_department_filter:
                viewRef.get().handleEvent(EVENT_SHOW_DEPARTMENT_FILTER, null);
                break;
            case R.id.rb_target:
                viewRef.get().handleEvent(EVENT_UPDATE_LABEL, true);
                isLabelSelected.set(true);
                refreshTargetCompanies();
                break;
        }
    }

    public void updateIntention(Intention intention) {
        // Only the intention code is sent, and the other fields go as empty strings. The company
        // is whichever one selectedCompany holds from the last row action.
        CompanyModel.getInstance().updateTargetCompanyInfo(selectedCompany.get().getId(), intention.getParamCode(),
                "", "", "", "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new IntentionUpdateSubscriber(this, viewRef.get().getContext(), intention));
    }

    public void updateInChargeUser(User user) {
        // Sends the chosen user's id as the last field, with the other fields empty.
        CompanyModel.getInstance().updateTargetCompanyInfo(selectedCompany.get().getId(), "", "", "", "",
                user.getId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ReferrerUpdateSubscriber(this, viewRef.get().getContext(), user));
    }

    public void updateReason(String remark, Reason reason) {
        // After the update, TargetCountQuery counts again with the current scope and keyword, and
        // TargetCountSubscriber receives the result.
        CompanyModel.getInstance().updateTargetCompanyInfo(
                selectedCompany.get().getId(), "", "0",
                reason.getParamCode(), remark, "")
                .flatMap(new TargetCountQuery(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TargetCountSubscriber(this, viewRef.get().getContext()));
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0x30 is the request code CompanyActionListener.onInChargeClick uses for staff selection.
        // A cancelled result, a null list or an empty list changes nothing.
        if (requestCode == 0x30 && resultCode == Activity.RESULT_OK) {
            List<User> selectedUsers = data.getParcelableArrayListExtra("result_select_staff");
            if (selectedUsers != null && !selectedUsers.isEmpty()) {
                // Only the first selected user becomes the person in charge.
                updateInChargeUser(selectedUsers.get(0));
            }
        }
        // super is called for this and every other request code.
        return super.onActivityResult(requestCode, resultCode, data);
    }

}
