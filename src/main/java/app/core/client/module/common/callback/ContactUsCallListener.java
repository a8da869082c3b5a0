/*
 * Call button of the territory screen's contact popup; the popup is dismissed before callPhone
 * runs, so it is already closed when the call starts.
 */
package app.core.client.module.common.callback;

import android.view.View;

import com.soltatix.ipess.module.common.activity.TerritoryActivateActivity;

/**
 * Closes the contact popup and calls the hotline.
 */
public class ContactUsCallListener implements View.OnClickListener {
    public final TerritoryActivateActivity activity;

    public ContactUsCallListener(TerritoryActivateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.contactUsDialog.dismiss();
        activity.callPhone();
    }
}
