package policy.search;

import android.content.Context;

import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.bean.PageData;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.loading.LoadingState;
import app.core.base.util.ToastUtils;

/**
 * 政策查询结果
 */
public class PolicyPageObserver extends BaseSubscriber<PageData<Policy>> {
    public final PolicySearchViewModel viewModel;
    /**
     * Searches started from searchPolicies pass their showLoading value here.
     */
    public final boolean showEmptyHint;

    public PolicyPageObserver(PolicySearchViewModel viewModel, Context context, boolean showLoading, boolean showEmptyHint) {
        // showLoading goes to BaseSubscriber to control its loading display.
        super(context, showLoading);
        this.viewModel = viewModel;
        this.showEmptyHint = showEmptyHint;
    }

    @Override
    public void onNext(PageData<Policy> policyPageData) {
        // A page number reaching the total page count (0 for no results) means the last page; the
        // footer stops loading.
        if (policyPageData.getPageNo() >= policyPageData.getTotalPages()) {
            viewModel.loadingState.switchLoading(false);
        }
        if (viewModel.keywordSearch.get()) {//如果是关键词搜索，需要手动把关键词添加到结果中，高亮
            for (Policy policy : policyPageData.getData()) {
                policy.keyword.set(viewModel.keyword.get());
            }
        }
        viewModel.policies.addAll(policyPageData.getData());
        // The check covers the whole accumulated list, so the toast appears only when nothing has
        // loaded at all.
        if (viewModel.policies.isEmpty() && showEmptyHint) ToastUtils.show(viewModel.viewRef.get().getContext(), "未找到您搜索的政策");
        //不是关键词搜索且结果达到200条时，显示查看更多的提示
        if (!viewModel.keywordSearch.get() && viewModel.policies.size() >= 200)
            viewModel.loadingState.switchLoading(false, LoadingState.CODE_CAPPED, "查看更多相关政策，可拨打客服电话400-000-0000");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Failure leaves the footer in CODE_ERROR with loading on, matching HotSearchPolicyObserver.
        viewModel.loadingState.switchLoading(true, LoadingState.CODE_ERROR, "");
    }
}
