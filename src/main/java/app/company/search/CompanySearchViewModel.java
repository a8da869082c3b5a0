/*
 * Backs the company search screen, which shows hot searches and a paged list of newly subsidized
 * companies until a keyword search replaces them with a paged result list. On create, the hot
 * search request is chained into the first subsidy page of 20, and later subsidy and search pages
 * are requested in tens by the footer load-more commands. Each list is merged with its
 * LoadingState footer, and the subscribers append results and switch the footer when the last page
 * or a cap is reached. Page numbers are derived from the current list size, so the paging depends
 * on lists growing in steps of ten.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.loading.LoadingState;
import app.mobile.framework.rx.RxSchedulers;
import app.core.base.util.CacheUtils;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.collections.MergeObservableList;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.bindingview.command.ReplyCommand2;
import com.soltatix.bindingview.itembindings.OnItemBindClass;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.network.bean.HotSearch;
import com.soltatix.ipess.network.model.CommonModel;
import com.soltatix.ipess.network.model.CompanyModel;

public class CompanySearchViewModel extends BaseViewModel {

    /**
     * True until a search runs; searchCompany clears it and the clear button sets it again.
     */
    public final ObservableBoolean showHotSearch = new ObservableBoolean(true);

    public final ObservableField<String> keyword = new ObservableField<>();
    // 热搜列表
    public final ObservableList<HotSearch> hotSearchList = new ObservableArrayList<>();
    // 查询结果展示文案
    public final ObservableField<String> resultTip = new ObservableField<>();
    // 补贴列表加载更多
    public final LoadingState loadMoreFooter = new LoadingState(new ReplyCommand<>(new SubsidizeLoadMoreAction(this)));

    // 补贴企业
    public final ObservableList<SearchCompanyInfo> subsidizeCompanies = new ObservableArrayList<>();
    // 补贴列表
    public final ObservableList<Object> mergedSubsidizeItems = new MergeObservableList<>()
            .insertList(subsidizeCompanies)
            .insertItem(loadMoreFooter);
    /**
     * Rows and footer share one adapter list, so the footer binds through BR.footerVM and each
     * company through BR.data.
     */
    public final ItemBinding<Object> subsidizeItemBinding = ItemBinding.of(
            new OnItemBindClass()
                    .map(LoadingState.class, BR.footerVM, 2131427402)
                    .map(SearchCompanyInfo.class, BR.data, 2131427449)
    );
    // 补贴企业点击
    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> subsidizeItemClick = new ReplyCommand2<>(new SubsidizeItemClickAction(this));
    // 搜索结果上拉加载更多
    public final LoadingState searchFooter = new LoadingState(new ReplyCommand<>(new SearchLoadMoreAction(this)));

    // 搜索结果
    public final ObservableList<SearchCompanyInfo> searchResults = new ObservableArrayList<>();
    // 搜索结果列表
    public final ObservableList<Object> mergedSearchItems = new MergeObservableList<>()
            .insertList(searchResults)
            .insertItem(searchFooter);
    /**
     * Same mapping as the subsidy binding, used for the search result list.
     */
    public final ItemBinding<Object> searchItemBinding = ItemBinding.of(
            new OnItemBindClass()
                    .map(LoadingState.class, BR.footerVM, 2131427402)
                    .map(SearchCompanyInfo.class, BR.data, 2131427449)
    );
    // 搜索企业点击
    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> searchItemClick = new ReplyCommand2<>(new SearchItemClickAction(this));

    /**
     * Static entry used by the subsidy load-more action; it only delegates to fetchSubsidyPage.
     */
    public static void loadMoreSubsidy(CompanySearchViewModel viewModel) {
        viewModel.fetchSubsidyPage();
    }

    // 先获取热搜，再加载新获补贴企业第一页
    public final void fetchHotSearch() {
        // The hot search result never reaches the subscriber: the mapper stores it and switches
        // the stream to the first subsidy page, which is what HotSearchSubscriber receives.
        CommonModel.getInstance().searchHotSearch("E")
                .flatMap(new HotSearchToSubsidizeMapper(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HotSearchSubscriber(this, viewRef.get().getContext()));
    }

    /**
     * Static entry used by SearchLoadMoreAction.
     */
    public static void loadMoreSearch(CompanySearchViewModel viewModel) {
        viewModel.fetchSearchPage();
    }

    public final void fetchSubsidyPage() {
        // The page number comes from the loaded count: after the first page of 20, 20 / 10 + 1 = 3
        // asks for items 21 to 30 with size 10.
        CompanyModel.getInstance().queryNewSubsidizeCompany(subsidizeCompanies.size() / 10 + 1, 10)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SubsidizePageSubscriber(this, viewRef.get().getContext(), false));
    }

    public final void fetchSearchPage() {
        // Same arithmetic for search results: 20 loaded gives page 3, 30 gives page 4. The keyword
        // is read at call time, not stored from the first search.
        CompanyModel.getInstance().searchCompany(keyword.get(), searchResults.size() / 10 + 1, 10)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SearchMorePageSubscriber(this, viewRef.get().getContext(), false));
    }

    public void searchCompany() {
        // Clearing first makes the page expression below evaluate to 0 / 10 + 1 = 1.
        searchResults.clear();
        showHotSearch.set(false);
        resultTip.set("");
        // Resetting the footer lets a new search load more even if the previous one hit its last
        // page or cap.
        searchFooter.reset();
        // The first search page uses size 20, like the first subsidy load, so later pages of 10
        // line up with the loaded count.
        CompanyModel.getInstance().searchCompany(keyword.get(), searchResults.size() / 10 + 1, 20)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SearchFirstPageSubscriber(this, viewRef.get().getContext()));
    }

    /**
     * Both static helpers only start the given intent through the view model.
     */
    public static void startIntent(CompanySearchViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    public static void startIntentFromList(CompanySearchViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Sends refresh_flow_layout to the view before starting the hot search and subsidy chain.
        viewRef.get().handleEvent("refresh_flow_layout", null);
        fetchHotSearch();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.clear:
                // Clearing the keyword also scrolls the view to the top and brings the hot search
                // panel back; the old results stay in the list until the next search clears them.
                keyword.set("");
                viewRef.get().handleEvent("scroll_top", null);
                showHotSearch.set(true);
                break;
            case R.id.clear_history:
                // Removes the cached company search history, then sends refresh_flow_layout so the
                // view redraws from the emptied cache.
                CacheUtils.remove(viewRef.get().getContext(), "key_search_company_history");
                viewRef.get().handleEvent("refresh_flow_layout", null);
                break;
        }
    }
}
