/*
 * Cancel button of the add-industry popup: a click only dismisses the popup, so nothing typed is
 * added to the picker.
 */
package app.core.client.module.common.callback;

import android.view.View;

import app.ui.common.PopupHelper;

import com.soltatix.ipess.module.common.activity.SelectIndustryActivity;

public class AddIndustryCancelListener implements View.OnClickListener {
    public final SelectIndustryActivity activity;
    public final PopupHelper popup;

    public AddIndustryCancelListener(SelectIndustryActivity activity, PopupHelper popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
