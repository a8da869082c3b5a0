package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.loading.LoadingState;

import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.network.bean.PageData;

public class SubsidizePageSubscriber extends BaseSubscriber<PageData<SearchCompanyInfo>> {
    public final CompanySearchViewModel viewModel;

    public SubsidizePageSubscriber(CompanySearchViewModel viewModel, Context context, boolean showDialog) {
        super(context, showDialog);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<SearchCompanyInfo> data) {
        if (data.getTotalPages() <= data.getPageNo()) {
            viewModel.loadMoreFooter.switchLoading(false);
        }
        viewModel.subsidizeCompanies.addAll(data.getData());
        // A first page of 20 followed by pages of 10 keeps the count at multiples of ten, so
        // exactly 100 marks the cap. The footer then stops and shows the capped-results message
        // with CODE_CAPPED.
        if (viewModel.subsidizeCompanies.size() == 100) {
            viewModel.loadMoreFooter.switchLoading(false, LoadingState.CODE_CAPPED, "查看更多相关企业，可拨打客服电话400-000-0000");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.loadMoreFooter.switchLoading(true, LoadingState.CODE_ERROR, "");
    }
}
