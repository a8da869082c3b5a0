/*
 * First step of the startup chain: it stores the fetched hot-search labels in the view model, then
 * switches the stream to the area request whose result goes to AreaPolicySearchFunction.
 */
package policy.search;

import com.soltatix.ipess.module.common.entity.Area;
import com.soltatix.ipess.network.bean.HotSearch;
import com.soltatix.ipess.network.model.CommonModel;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 获取所有热搜标签，获取地区
 */
public class HotSearchAreaFunction implements Function<List<HotSearch>, ObservableSource<List<Area>>> {
    public final PolicySearchViewModel viewModel;

    public HotSearchAreaFunction(PolicySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<List<Area>> apply(List<HotSearch> searchData) throws Exception {
        // Appends rather than replaces, so the list holds whatever was there before plus this
        // response.
        viewModel.hotSearches.addAll(searchData);
        return CommonModel.getInstance().getArea();
    }
}
