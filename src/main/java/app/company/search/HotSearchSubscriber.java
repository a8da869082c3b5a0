/*
 * Receives the first subsidy page that follows the hot search request, appends it to the
 * subsidized company list and tells the view to update its hot search display. On failure the
 * subsidy footer is put into its error state.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.loading.LoadingState;

import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.network.bean.PageData;

public class HotSearchSubscriber extends BaseSubscriber<PageData<SearchCompanyInfo>> {
    public final CompanySearchViewModel viewModel;

    public HotSearchSubscriber(CompanySearchViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<SearchCompanyInfo> data) {
        // When the page number reaches the total page count (0 for no results) this was the last page,
        // so loading more stops.
        if (data.getTotalPages() <= data.getPageNo()) {
            viewModel.loadMoreFooter.switchLoading(false);
        }
        viewModel.subsidizeCompanies.addAll(data.getData());
        // Sent once both the hot searches stored by the mapper and the first subsidy page are in
        // place.
        viewModel.viewRef.get().handleEvent("update_hot_search", null);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.loadMoreFooter.switchLoading(true, LoadingState.CODE_ERROR, "");
    }
}
