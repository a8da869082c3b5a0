/*
 * Final subscriber of the startup chain. It adds the first page of policies to the shared list and
 * turns loading off when that page is the last. It shows a toast when the list is empty and asks
 * the view to fill its hot-search labels. On failure the footer is put into the error state.
 */
package policy.search;

import android.content.Context;

import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.bean.PageData;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.loading.LoadingState;
import app.core.base.util.ToastUtils;

/**
 * 首次查询政策的结果，填充热搜标签
 */
public class HotSearchPolicyObserver extends BaseSubscriber<PageData<Policy>> {
    public final PolicySearchViewModel viewModel;

    public HotSearchPolicyObserver(PolicySearchViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<Policy> policyPageData) {
        // Example: pageNo 1 with totalPages 1, or with 0 when nothing matched, counts as the last
        // page.
        if (policyPageData.getPageNo() >= policyPageData.getTotalPages()) {
            viewModel.loadingState.switchLoading(false);
        }
        viewModel.policies.addAll(policyPageData.getData());
        if (viewModel.policies.isEmpty()) ToastUtils.show(viewModel.viewRef.get().getContext(), "未找到您搜索的政策");
        // The labels are ready by now, since HotSearchAreaFunction filled hotSearches earlier in
        // the same chain.
        viewModel.viewRef.get().handleEvent("fill_hot_search", null);//填充热搜标签
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Errors put the footer into CODE_ERROR with loading still on.
        viewModel.loadingState.switchLoading(true, LoadingState.CODE_ERROR, "");
    }
}
