/*
 * Lists the companies recommended for one policy. onCreate reads the policy, wires the adapter
 * listener and the add-target event, then starts the first load. Each call to loadCompanies works
 * out the next page from how many rows are already held and appends the reply. The static helpers
 * let the separate action and listener classes reach this instance's list and its activity calls.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.loading.LoadingState;
import app.mobile.framework.rx.RxSchedulers;
import core.rx.RxBus;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.collections.MergeObservableList;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.bindingview.command.ReplyCommand2;
import com.soltatix.bindingview.itembindings.OnItemBindClass;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.MatchedCompanyAdapter;
import com.soltatix.ipess.event.EventAddTargetCompany;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.module.company.entity.RecommendCompany;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.WebUrl;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.model.CompanyModel;

/**
 * The companies matched to one policy (extra "intent_data"), paged 10 at a time with a load-more
 * footer.
 */
public class RecommendViewModel extends BaseViewModel {

    /**
     * Read by loadCompanies for the annual branch id, so it must be set before any load, as
     * onCreate does.
     */
    public Policy policy;

    public final ObservableList<RecommendCompany> recommendCompanies = new ObservableArrayList<>();

    /**
     * The footer's command runs RecommendLoadMoreAction, which calls loadCompanies for the next
     * page.
     */
    public final LoadingState loadingFooter = new LoadingState(new ReplyCommand<>(new RecommendLoadMoreAction(this)));

    /**
     * The footer is inserted after the company list, so rows added to recommendCompanies show
     * above it.
     */
    public final MergeObservableList<Object> listItems = new MergeObservableList<Object>()
            .insertList(recommendCompanies)
            .insertItem(loadingFooter);

    /**
     * Each item class gets its own binding variable and layout; an item of any other class would
     * have no mapping.
     */
    public final ItemBinding<Object> itemBinding = ItemBinding.of(new OnItemBindClass<>()
            .map(RecommendCompany.class, BR.data, R.layout.item_list_recommend_company)
            .map(LoadingState.class, BR.footerVM, R.layout.load_more_footer_layout));

    public final MatchedCompanyAdapter adapter = new MatchedCompanyAdapter();

    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> itemClickCommand = new ReplyCommand2<>(new RecommendItemClickAction(this));

    public final ReplyCommand contactUsCommand = new ReplyCommand(new ContactUsAction(this));

    public static void loadMoreCompanies(RecommendViewModel viewModel) {
        viewModel.loadCompanies();
    }

    public static void openPage(RecommendViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    public static void openPolicyPage(RecommendViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    public static void openCompanyDetail(RecommendViewModel viewModel, RecommendCompany company) {
        // Needs the view still attached to build the intent.
        Intent intent = new Intent(viewModel.viewRef.get().getContext(), WebViewActivity.class);
        intent.putExtra("downUrl", WebUrl.COMPANY_INFO);
        intent.putExtra("company_id", company.getQyId());
        viewModel.startActivity(intent);
    }

    /**
     * Marks the company as a target company; set() makes its row bind again.
     */
    public static void onCompanyAdded(RecommendViewModel viewModel, String companyId) {
        // Every row is checked, so each row with this id is marked; companyId must not be null,
        // since equals is called on it.
        for (int i = 0; i < viewModel.recommendCompanies.size(); i++) {
            RecommendCompany company = viewModel.recommendCompanies.get(i);
            if (companyId.equals(company.getQyId())) {
                company.setIsTargetQy("1");
                viewModel.recommendCompanies.set(i, company);
            }
        }
    }

    @Override
    public void onCreate(Bundle extras) {
        // Extras must be present and carry the policy, since loadCompanies uses it straight away.
        policy = extras.getParcelable("intent_data");
        adapter.setOnClickListener(new RecommendActionListener(this));
        // The event subscription is kept in rxManager with the view model's other subscriptions.
        rxManager.add(RxBus.getDefault().toObservable(EventAddTargetCompany.class)
                .subscribe(new AddCompanyEventConsumer(this)));
        // The list is empty here, so this first load asks for page 1.
        loadCompanies();
    }

    public final void loadCompanies() {
        CompanyModel.getInstance()
                .queryRecommendQyList(policy.getPolicyAnnualBranchId(), recommendCompanies.size() / 10 + 1, 10)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<PageData<RecommendCompany>>(viewRef.get().getContext(), recommendCompanies.isEmpty()) {
                    @Override
                    public void onNext(PageData<RecommendCompany> data) {
                        recommendCompanies.addAll(data.getData());
                        // Example: pageNo 3 of totalPages 3 turns the footer off. A result with
                        // totalPages 0 also stops it, because 1 >= 0.
                        if (data.getPageNo() >= data.getTotalPages()) {
                            loadingFooter.switchLoading(false);
                        }
                    }
                });
    }
}
