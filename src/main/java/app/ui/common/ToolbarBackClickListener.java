/*
 * Handles a toolbar navigation click by finding the AppCompatActivity behind the toolbar's context
 * and triggering its back handling; it does nothing when no such activity is found.
 */
package app.ui.common;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.ContextUtils;

import com.soltatix.common.widget.CustomToolbar;

public final class ToolbarBackClickListener implements View.OnClickListener {

    public final CustomToolbar mToolbar;

    public ToolbarBackClickListener(CustomToolbar toolbar) {
        this.mToolbar = toolbar;
    }

    @Override
    public void onClick(View v) {

        AppCompatActivity activity = ContextUtils.findActivity(mToolbar.getContext(), AppCompatActivity.class);
        if (null != activity) {
            activity.onBackPressed();
        }
    }


}
