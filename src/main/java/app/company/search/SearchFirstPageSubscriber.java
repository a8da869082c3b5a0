/*
 * Handles the first page of a keyword search: sets the result count text, tags each company with
 * the keyword, appends them, stops the footer on the last page and tells the view to update its
 * search record.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;
import app.core.base.util.ToastUtils;

import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.network.bean.PageData;

public class SearchFirstPageSubscriber extends BaseSubscriber<PageData<SearchCompanyInfo>> {
    public final CompanySearchViewModel viewModel;

    public SearchFirstPageSubscriber(CompanySearchViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<SearchCompanyInfo> data) {
        // Counts above 50 show as 50+, matching the cap of 50 loaded results applied to later
        // pages; 37 records would show the exact 37.
        if (data.getTotalRecords() > 50) {
            viewModel.resultTip.set("共找到50+家相关企业");
        } else {
            viewModel.resultTip.set("共找到" + data.getTotalRecords() + "家相关企业");
        }
        for (SearchCompanyInfo company : data.getData()) {
            company.keyword.set(viewModel.keyword.get());
        }
        if (data.getTotalPages() <= data.getPageNo()) {
            viewModel.searchFooter.switchLoading(false);
        }
        viewModel.searchResults.addAll(data.getData());

        // Checked after appending, so the toast appears only when the first page returned no
        // companies.
        if (viewModel.searchResults.isEmpty()) {
            ToastUtils.show(viewModel.viewRef.get().getContext(), "未找到您搜索的企业");
        }

        viewModel.viewRef.get().handleEvent("update_search_record", null);
    }
}
