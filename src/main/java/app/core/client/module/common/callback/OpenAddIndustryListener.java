/*
 * Click handler on the industry screen that opens the add-industry dialog through
 * showAddIndustryDialog.
 */
package app.core.client.module.common.callback;

import android.view.View;

import com.soltatix.ipess.module.common.activity.SelectIndustryActivity;

/**
 * Holds the activity, so every click reaches the same screen.
 */
public class OpenAddIndustryListener implements View.OnClickListener {
    public final SelectIndustryActivity activity;

    public OpenAddIndustryListener(SelectIndustryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAddIndustryDialog();
    }
}
