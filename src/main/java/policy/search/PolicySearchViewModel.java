/*
 * Drives the policy search page. onCreate starts a chained load of hot-search labels, then areas,
 * then the first page of results. After that, reloadPolicies clears the list and searches again,
 * while searchPolicies appends the next page. The filters are keyword, selectedArea,
 * selectedIndustries and sortLabel, and the helper classes in this package read and write these
 * fields directly. Results and the loading footer are shown together as displayItems.
 */
package policy.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.collections.MergeObservableList;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.bindingview.command.ReplyCommand2;
import com.soltatix.bindingview.itembindings.OnItemBindClass;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.SearchPolicyAdapter;
import com.soltatix.ipess.module.common.activity.SelectIndustryActivity;
import com.soltatix.ipess.module.common.entity.Area;
import com.soltatix.ipess.module.common.entity.Industry;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.bean.HotSearch;
import com.soltatix.ipess.network.model.CommonModel;
import com.soltatix.ipess.network.model.PolicyModel;

import java.util.ArrayList;
import java.util.List;

import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.loading.LoadingState;
import app.mobile.framework.rx.RxSchedulers;

/**
 * 政策搜索
 */
public class PolicySearchViewModel extends BaseViewModel {
    public final ObservableField<String> keyword = new ObservableField<>("");//搜索关键词
    public final ObservableList<HotSearch> hotSearches = new ObservableArrayList<>();//所有关键词标签
    public final ObservableList<Industry> allIndustries = new ObservableArrayList<>();//所有的行业种类
    public final ObservableField<String> industryLabel = new ObservableField<>("不限行业");//已选择的行业名
    public final ObservableField<String> sortLabel = new ObservableField<>("发布时间");//排序按钮
    public final ObservableList<Area> areas = new ObservableArrayList<>();//所有地区，用于地区选择
    /**
     * Stays null until AreaPolicySearchFunction sets it. searchPolicies calls getParamId() on it,
     * so searches must wait until the startup chain has run.
     */
    public final ObservableField<Area> selectedArea = new ObservableField<>();//用户选择的地区
    public final ObservableList<Industry> selectedIndustries = new ObservableArrayList<>();//用户选择的行业，从跳转的行业页面返回
    /**
     * onActivityResult keeps this list in step with selectedIndustries, and it is handed to the
     * industry picker.
     */
    public final ArrayList<String> selectedIndustryIds = new ArrayList<>();//选中的行业id，用于回显行业列表中选中的行业
    public final ObservableBoolean keywordSearch = new ObservableBoolean();//当用户根据关键词搜索时，高亮结果
    /**
     * Tapping the loading footer fetches the next page through PolicyLoadMoreAction.
     */
    public final LoadingState loadingState = new LoadingState(new ReplyCommand<>(new PolicyLoadMoreAction(this)));//政策加载状态
    public final ObservableList<Policy> policies = new ObservableArrayList<>();//所有政策
    /**
     * The row layout and binding variable are chosen by item class, so policies and the footer
     * each get their own layout.
     */
    public final ItemBinding<Object> itemBinding = ItemBinding.of(new OnItemBindClass<>()
            .map(Policy.class, BR.data, 2131427450)
            .map(LoadingState.class, BR.footerVM, 2131427402));
    //list合并，加载状态在政策列表的下方
    public final ObservableList<Object> displayItems = new MergeObservableList<>().insertList(policies).insertItem(loadingState);
    public final SearchPolicyAdapter adapter = new SearchPolicyAdapter();
    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> itemClickCommand = new ReplyCommand2<>(new PolicyClickAction(this));

    /**
     * 供同包的回调类加载政策
     */
    public static void loadMorePolicies(PolicySearchViewModel viewModel, boolean showLoading) {
        // PolicyLoadMoreAction calls this with showLoading false.
        viewModel.searchPolicies(showLoading);
    }

    /**
     * 获取所有标签，填充标签，查找地区
     */
    public final void loadHotSearches() {
        // Each flatMap waits for the request before it, so hot searches, areas and the first
        // policy page are requested strictly one after another.
        CommonModel.getInstance()
                .searchHotSearch("P")
                .flatMap(new HotSearchAreaFunction(this))
                .flatMap(new AreaPolicySearchFunction(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HotSearchPolicyObserver(this, viewRef.get().getContext()));
    }

    /**
     * 触发加载中效果，清空原本的政策列表，重新搜索政策
     */
    public void reloadPolicies() {
        loadingState.reset();
        // Set on every reload, including sort and industry changes: a keyword search only when a
        // keyword is entered, so its results carry the keyword for highlighting.
        keywordSearch.set(!TextUtils.isEmpty(keyword.get()));
        // Clearing the list also restarts paging at page 1, because searchPolicies derives the
        // page number from policies.size().
        policies.clear();
        // The view handles scroll_top, so the emptied list is shown from its top.
        viewRef.get().handleEvent("scroll_top", null);
        searchPolicies(true);
    }

    /**
     * 供同包的回调类打开页面
     */
    public static void openActivity(PolicySearchViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadHotSearches();
    }

    /**
     * 搜索政策
     *
     * @param showLoading 传给结果订阅者，为true时结果为空会提示
     */
    public final void searchPolicies(boolean showLoading) {
        // Rebuilt from selectedIndustries on every call. With no industries chosen, the list is
        // empty, the same as in the first search.
        ArrayList<String> industryIds = new ArrayList<>();
        for (Industry i : selectedIndustries) {
            industryIds.add(i.getParamId());
        }
        // The page number comes from the rows already loaded: 0 rows gives page 1, 10 gives page 2
        // and 20 gives page 3. showLoading is passed as both the loading flag and the empty-hint
        // flag.
        PolicyModel.getInstance()
                .searchPolicy(selectedArea.get().getParamId(), keyword.get(),
                        TextUtils.equals(sortLabel.get(), "发布时间") ? "publicDateDesc" : "endTimeDesc",
                        policies.size() / 10 + 1, 10, industryIds)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PolicyPageObserver(this, viewRef.get().getContext(), showLoading, showLoading));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_region://选择地区时，弹出底部滑窗
                viewRef.get().handleEvent("show_area_picker", null);
                break;
            case R.id.btn_industry://选择行业类别，带回用户选中的行业
                Intent intent = new Intent(viewRef.get().getContext(), SelectIndustryActivity.class);
                Bundle bundle = new Bundle();
                // The result comes back under request code 34, the code that onActivityResult
                // checks.
                bundle.putInt("edit_mode", 2);
                bundle.putStringArrayList("intent_data", selectedIndustryIds);
                intent.putExtras(bundle);
                startActivityForResult(intent, 34);
                break;
            case R.id.btn_sort://改变政策的排序，修改筛选条件重新搜索
                // Flips between the two labels. searchPolicies maps 发布时间 to publicDateDesc and any
                // other label to endTimeDesc.
                sortLabel.set(TextUtils.equals(sortLabel.get(), "发布时间") ? "截止时间" : "发布时间");
                reloadPolicies();
                break;
            case R.id.btn_clear_keyword://清除关键词
                // Only empties the field. Results stay as they are until reloadPolicies runs.
                keyword.set("");
                break;
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or other results fall through to super.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            List<Industry> selected = data.getParcelableArrayListExtra("intent_data");
            // A null list leaves all filters unchanged and starts no search, yet the result still
            // counts as handled.
            if (selected != null) {
                selectedIndustries.clear();
                selectedIndustryIds.clear();
                StringBuilder industryNames = new StringBuilder();
                for (Industry i : selected) {
                    selectedIndustries.add(i);
                    selectedIndustryIds.add(i.getParamId());
                    industryNames.append(i.getShowName()).append(",");
                }
                // The names are built only to test for emptiness, and the label counts the picks.
                // For example, three industries give 已选3个行业, while an empty selection restores
                // 不限行业 and still reloads.
                if (industryNames.length() > 0) industryLabel.set("已选" + selectedIndustries.size() + "个行业");
                else industryLabel.set("不限行业");
                reloadPolicies();
            }
            // Returning true marks request 34 as consumed, so it is not passed to super.
            return true;
        }
        return super.onActivityResult(requestCode, resultCode, data);
    }
}
