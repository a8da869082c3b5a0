/*
 * Backs the recommended policy list, filtered by area and policy state and loaded ten at a time.
 * On create it fills the state options, requests the areas, which AreaListSubscriber turns into
 * options and a default selection, and requests the first unfiltered page. Later pages and
 * refreshes convert the selected state label into a query code and pass the selected area's param
 * id. Policies and the footer share one merged list for the adapter binding, and the subscribers
 * stop the footer on the last page.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.loading.LoadingState;
import app.mobile.framework.rx.RxSchedulers;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.collections.MergeObservableList;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.bindingview.command.ReplyCommand2;
import com.soltatix.bindingview.itembindings.OnItemBindClass;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.RecommendPolicyAdapter;
import com.soltatix.ipess.module.common.entity.Area;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.model.CommonModel;
import com.soltatix.ipess.network.model.PolicyModel;

public class PolicyListViewModel extends BaseViewModel {

    /**
     * Set by AreaListSubscriber to the all-areas entry; loadMorePolicies and refreshPolicies read
     * its param id, so they rely on the area list having loaded.
     */
    public final ObservableField<Area> selectedArea = new ObservableField<>();
    public final ObservableField<String> selectedState = new ObservableField<>();

    public final ObservableList<Area> areaList = new ObservableArrayList<>();
    /**
     * Holds display labels that the switch statements below translate into state codes.
     */
    public final ObservableList<String> stateOptions = new ObservableArrayList<>();

    /**
     * Its reply command calls loadMorePolicies when the footer asks for more.
     */
    public final LoadingState loadMoreFooter = new LoadingState(new ReplyCommand<>(this::loadMorePolicies));

    public final ObservableList<Policy> policies = new ObservableArrayList<>();
    /**
     * Policies come first and the footer last, which is why item clicks at index policies.size()
     * or beyond are ignored.
     */
    public final MergeObservableList<Object> mergedPolicyItems = new MergeObservableList<>()
            .insertList(policies)
            .insertItem(loadMoreFooter);
    /**
     * Each row type binds through its own variable: Policy through BR.data and the footer through
     * BR.footerVM.
     */
    public final ItemBinding<Object> policyItemBinding = ItemBinding.of(
            new OnItemBindClass()
                    .map(Policy.class, BR.data, 2131427458)
                    .map(LoadingState.class, BR.footerVM, 2131427402)
    );
    public final RecommendPolicyAdapter policyAdapter = new RecommendPolicyAdapter();
    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> policyItemClick = new ReplyCommand2<>(new PolicyItemClickAction(this));

    public static void openIntent(PolicyListViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    /**
     * The first query sends empty area and state values, matching the defaults: the first state
     * label and the all-areas entry with its empty param id.
     */
    public final void loadInitialData() {
        stateOptions.add("政策状态");
        stateOptions.add("开放中");
        stateOptions.add("即将开放");
        // The first label, policy status, stands for no state filter and is the default.
        selectedState.set(stateOptions.get(0));
        CommonModel.getInstance().getArea()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AreaListSubscriber(this, viewRef.get().getContext(), false));
        PolicyModel.getInstance().queryRecommendPolicy(1, 10, "", "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PolicyFirstPageSubscriber(this, viewRef.get().getContext()));
    }

    public final void loadMorePolicies() {
        String state = "";
        // Labels map to codes: the policy status placeholder to an empty string, open to 2 and
        // opening soon to 1; any other label keeps the empty default.
        switch (selectedState.get()) {
            case "政策状态":
                state = "";
                break;
            case "开放中":
                state = "2";
                break;
            case "即将开放":
                state = "1";
                break;
        }
        // The page comes from the count: with 10 policies loaded, 10 / 10 + 1 = 2.
        PolicyModel.getInstance().queryRecommendPolicy(policies.size() / 10 + 1, 10, selectedArea.get().getParamId(), state)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PolicyMorePageSubscriber(this, viewRef.get().getContext(), false));
    }

    public void refreshPolicies() {
        // Resetting the footer and clearing the list before the request lets a refresh that
        // follows a finished list load more again, with paging counted from 1.
        loadMoreFooter.reset();
        policies.clear();
        String state = "";
        // Same label-to-code mapping as loadMorePolicies.
        switch (selectedState.get()) {
            case "政策状态":
                state = "";
                break;
            case "开放中":
                state = "2";
                break;
            case "即将开放":
                state = "1";
                break;
        }
        // A refresh always asks for page 1 with the current filters.
        PolicyModel.getInstance().queryRecommendPolicy(1, 10, selectedArea.get().getParamId(), state)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PolicyRefreshSubscriber(this, viewRef.get().getContext()));
    }

    @Override
    public void onCreate(Bundle bundle) {
        loadInitialData();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.region_selector:
                // Each selector only sends an event name to the view, which shows the matching
                // dialog.
                viewRef.get().handleEvent("show_area_select_dialog", null);
                break;
            case R.id.state_layout:
                viewRef.get().handleEvent("show_state_select_dialog", null);
                break;
        }
    }
}
