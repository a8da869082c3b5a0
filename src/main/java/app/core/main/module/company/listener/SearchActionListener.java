/*
 * Editor action handler for the target company search box.
 */
package app.core.main.module.company.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.company.search.TargetCompanyViewModel;
import app.core.base.util.KeyboardUtil;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;

/**
 * The search key filters the companies by the typed name.
 */
public class SearchActionListener implements TextView.OnEditorActionListener {
    public final TargetCompanyManageActivity activity;

    public SearchActionListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for other actions lets the field's default handling run.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        TargetCompanyViewModel viewModel = activity.viewModel;
        // A null keyword becomes an empty string and surrounding spaces are trimmed, so "  acme "
        // is queried as "acme".
        viewModel.queryName = viewModel.searchKeyword.get() == null ? "" : viewModel.searchKeyword.get().trim();
        // The keyboard is hidden before the list is refreshed.
        KeyboardUtil.hide(activity);
        viewModel.refreshTargetCompanies();
        // True marks the search action as consumed.
        return true;
    }
}
