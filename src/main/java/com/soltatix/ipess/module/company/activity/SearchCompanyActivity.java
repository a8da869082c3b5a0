/*
 * Keyboard search and tapped labels both run viewModel.searchCompany. View-model events redraw the
 * hot-search or history label grids, save the current keyword to history, or scroll back to the
 * top. History goes through loadHistory, which parses the cached JSON, and saveRecord, which
 * rewrites the cache and redraws the history grid.
 */
package com.soltatix.ipess.module.company.activity;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;

import app.company.search.CompanySearchViewModel;
import app.core.base.toolbar.ToolbarConfig;
import app.core.base.util.CacheUtils;
import app.core.base.util.KeyboardUtil;

import com.google.gson.Gson;
import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivitySearchCompanyBinding;
import com.soltatix.ipess.databinding.ItemHotSearchBinding;
import com.soltatix.ipess.network.bean.HotSearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hot searches, search history and new subsidy companies until a search runs, then its results.
 * The history is kept newest first as a JSON array under key_search_company_history.
 */
public class SearchCompanyActivity extends CommonActivity<CompanySearchViewModel, ActivitySearchCompanyBinding> {

    public static final String KEY_HISTORY = "key_search_company_history";

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_search_company);
    }

    @Override
    public void initView() {
        // Only the IME search action is handled; returning false for any other action leaves its
        // default handling in place.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            KeyboardUtil.hide(this);
            viewModel.searchCompany();
            return true;
        });
        bindRefreshView(binding.hotScrollView, viewModel.loadMoreFooter);
        bindRefreshView(binding.resultScrollView, viewModel.searchFooter);
    }

    @Override
    public void handleEvent(String event, Object data) {
        switch (event) {
            case "refresh_flow_layout":
                // Rebuilt from the cache rather than memory, so it reflects the last saveRecord.
                showLabels(binding.historyLayout, loadHistory());
                break;
            case "update_hot_search":
                List<String> words = new ArrayList<>();
                // Keywords keep the order of hotSearchList.
                for (HotSearch hotSearch : viewModel.hotSearchList) {
                    words.add(hotSearch.getKeyword());
                }
                showLabels(binding.hotSearchLayout, words);
                break;
            case "update_search_record":
                saveRecord(viewModel.keyword.get());
                break;
            case "scroll_top":
                // Only the hot-search scroll view is reset; the result scroll view keeps its
                // position.
                binding.hotScrollView.scrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    public List<String> loadHistory() {
        String json = CacheUtils.getString(this, KEY_HISTORY, "");
        // A missing or empty value gives an empty list; the parsed array is copied into an
        // ArrayList because Arrays.asList is fixed-size and saveRecord removes from and adds to
        // the result.
        return TextUtils.isEmpty(json) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(new Gson().fromJson(json, String[].class)));
    }

    public void saveRecord(String keyword) {
        // Null or empty keywords are not recorded.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> history = loadHistory();
        // Removing the first equal entry and inserting at 0 moves a repeat to the front, e.g.
        // ["b","a"] saved with "a" becomes ["a","b"]; no length limit is applied here.
        history.remove(keyword);
        history.add(0, keyword);
        CacheUtils.save(this, KEY_HISTORY, new Gson().toJson(history));
        showLabels(binding.historyLayout, history);
    }

    /**
     * One label per word; a tap searches that word.
     */
    public void showLabels(GridLayout layout, List<String> words) {
        // Cleared first, so repeated calls replace the labels instead of appending to them.
        layout.removeAllViews();
        for (String word : words) {
            // Inflated with the grid as parent so it gets the grid's layout params, but not
            // attached until addView below.
            ItemHotSearchBinding label = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_hot_search, layout, false);
            label.setName(word);
            label.getRoot().setOnClickListener(v -> {
                viewModel.keyword.set(word);
                viewModel.searchCompany();
            });
            layout.addView(label.getRoot());
        }
    }
}
