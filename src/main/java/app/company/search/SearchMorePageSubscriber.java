/*
 * Appends a further page of search results, tagging each company with the current keyword. The
 * footer stops on the last page, and once 50 results are loaded it stops with CODE_CAPPED and a
 * message. It then tells the view to update its search record.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.loading.LoadingState;

import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.network.bean.PageData;

public class SearchMorePageSubscriber extends BaseSubscriber<PageData<SearchCompanyInfo>> {
    public final CompanySearchViewModel viewModel;

    public SearchMorePageSubscriber(CompanySearchViewModel viewModel, Context context, boolean showDialog) {
        super(context, showDialog);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<SearchCompanyInfo> data) {
        for (SearchCompanyInfo company : data.getData()) {
            company.keyword.set(viewModel.keyword.get());
        }
        if (data.getTotalPages() <= data.getPageNo()) {
            viewModel.searchFooter.switchLoading(false);
        }
        viewModel.searchResults.addAll(data.getData());
        // With a first page of 20 and pages of 10, the count goes 30, 40, then 50, so the third
        // extra page reaches the cap; this runs after the last-page check and replaces the footer
        // state that check set.
        if (viewModel.searchResults.size() >= 50) {
            viewModel.searchFooter.switchLoading(false, LoadingState.CODE_CAPPED, "查看更多相关企业，可拨打客服电话400-000-0000");
        }
        viewModel.viewRef.get().handleEvent("update_search_record", null);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // After the base class handles the error, the footer is switched to CODE_ERROR with no text.
        viewModel.searchFooter.switchLoading(true, LoadingState.CODE_ERROR, "");
    }
}
