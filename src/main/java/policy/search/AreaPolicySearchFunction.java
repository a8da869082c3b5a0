/*
 * Second step of the search page's startup chain, run after HotSearchAreaFunction and before
 * HotSearchPolicyObserver. It takes the fetched areas and puts an unrestricted-area entry ahead of
 * them in the shared view model. It selects that entry and returns the request for the first page
 * of policies.
 */
package policy.search;

import android.text.TextUtils;

import com.soltatix.ipess.module.common.entity.Area;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.model.PolicyModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 获取地区，根据地区和标签查询政策
 */
public class AreaPolicySearchFunction implements Function<List<Area>, ObservableSource<PageData<Policy>>> {
    public final PolicySearchViewModel viewModel;

    public AreaPolicySearchFunction(PolicySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<PageData<Policy>> apply(List<Area> areaData) throws Exception {
        // Only the show name is set on this entry, and it goes into areas first, so the picker
        // lists it above every fetched area.
        Area area = new Area();
        area.setShowName("不限区域");
        viewModel.selectedArea.set(area);
        viewModel.areas.add(area);
        viewModel.areas.addAll(areaData);
        // Requests page 1 of size 10 with an empty industry list. The sort key follows sortLabel,
        // whose initial 发布时间 gives publicDateDesc.
        return PolicyModel.getInstance().searchPolicy(viewModel.selectedArea.get().getParamId(), viewModel.keyword.get(), //默认搜索...不限区域...
                TextUtils.equals(viewModel.sortLabel.get(), "发布时间") ? "publicDateDesc" : "endTimeDesc",
                1, 10, new ArrayList<>());
    }
}
