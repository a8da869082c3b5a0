/*
 * The activity is its own editor, click and picker listener: the keyboard search key, a tapped hot
 * label and a chosen area each update view-model state and call reloadPolicies, while view-model
 * events scroll to the top, open the area picker or rebuild the hot labels.
 */
package com.soltatix.ipess.module.policy.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.core.base.toolbar.ToolbarConfig;
import app.thirdparty.picker.builder.OptionsPickerBuilder;
import app.thirdparty.picker.listener.OnOptionsSelectListener;
import app.thirdparty.picker.view.OptionsPicker;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivitySearchPolicyBinding;
import com.soltatix.ipess.databinding.ItemHotSearchBinding;
import com.soltatix.ipess.module.common.entity.Area;
import com.soltatix.ipess.network.bean.HotSearch;

import policy.search.PolicySearchViewModel;

/**
 * 描述：政策搜索页面。键盘的搜索键和热搜标签按关键词重新搜索，地区选择后重新搜索
 */
public class SearchPolicyActivity extends CommonActivity<PolicySearchViewModel, ActivitySearchPolicyBinding>
        implements TextView.OnEditorActionListener, View.OnClickListener, OnOptionsSelectListener {

    /**
     * Null until the first showAreaPicker call.
     */
    public OptionsPicker<Area> areaPicker;

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_search_policy);
    }

    @Override
    public void initView() {
        binding.keywordInput.setOnEditorActionListener(this);
        bindRefreshView(binding.scrollView, viewModel.loadingState);
    }

    @Override
    public void handleEvent(String msgTag, Object msgObject) {
        switch (msgTag) {
            case "scroll_top":
                binding.scrollView.scrollTo(0, 0);
                break;
            case "show_area_picker":
                showAreaPicker();
                break;
            case "fill_hot_search":
                fillHotSearch();
                break;
        }
        // Runs after the switch, so the base class also sees every event.
        super.handleEvent(msgTag, msgObject);
    }

    public final void fillHotSearch() {
        // Cleared first, so a refill replaces the old labels.
        binding.hotLabels.removeAllViews();
        for (HotSearch hotSearch : viewModel.hotSearches) {
            ItemHotSearchBinding label = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_hot_search, binding.hotLabels, false);
            label.setName(hotSearch.getKeyword());
            // All labels share this activity as click listener; onClick tells them apart by their
            // binding.
            label.getRoot().setOnClickListener(this);
            binding.hotLabels.addView(label.getRoot());
        }
    }

    /**
     * Built once; later opens move the picker to the selected area.
     */
    public final void showAreaPicker() {
        if (areaPicker == null) {
            areaPicker = new OptionsPickerBuilder(this, this).build();
            areaPicker.setPickerData(viewModel.areas);
        } else {
            // indexOf compares with equals, so the selected area has to be an element of
            // viewModel.areas to be found.
            areaPicker.setCurrentItem(viewModel.areas.indexOf(viewModel.selectedArea.get()));
        }
        areaPicker.show();
    }

    /**
     * A hot label searches its keyword.
     */
    @Override
    public void onClick(View v) {
        // getBinding returns the ItemHotSearchBinding of the tapped label root, and mName holds
        // the keyword fillHotSearch passed to setName.
        ItemHotSearchBinding label = DataBindingUtil.getBinding(v);
        viewModel.keyword.set(label.mName);
        viewModel.reloadPolicies();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action returns false, so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.reloadPolicies();
            return true;
        }
        return false;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only options1 is read, as an index into the same viewModel.areas list given to
        // setPickerData.
        viewModel.selectedArea.set(viewModel.areas.get(options1));
        viewModel.reloadPolicies();
    }
}
