/*
 * Cancel button of the territory screen's contact popup; contactUsDialog is read at click time, so
 * that field must be set before the button can be pressed.
 */
package app.core.client.module.common.callback;

import android.view.View;

import com.soltatix.ipess.module.common.activity.TerritoryActivateActivity;

/**
 * Closes the contact popup.
 */
public class ContactUsCancelListener implements View.OnClickListener {
    public final TerritoryActivateActivity activity;

    public ContactUsCancelListener(TerritoryActivateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.contactUsDialog.dismiss();
    }
}
