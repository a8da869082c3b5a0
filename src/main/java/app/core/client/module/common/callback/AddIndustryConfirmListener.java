/*
 * Confirm button of the add-industry popup, reading the name from the popup's binding and handing
 * it to the screen's view model.
 */
package app.core.client.module.common.callback;

import android.text.TextUtils;
import android.view.View;

import app.core.base.util.ToastUtils;
import app.ui.common.PopupHelper;

import com.soltatix.ipess.databinding.PopupAddIndustryBinding;
import com.soltatix.ipess.module.common.activity.SelectIndustryActivity;

/**
 * Adds the typed industry to the picker and closes the popup; an empty name is refused.
 */
public class AddIndustryConfirmListener implements View.OnClickListener {
    public final SelectIndustryActivity activity;
    public final PopupAddIndustryBinding binding;
    public final PopupHelper popup;

    public AddIndustryConfirmListener(SelectIndustryActivity activity, PopupAddIndustryBinding binding, PopupHelper popup) {
        this.activity = activity;
        this.binding = binding;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Trimmed first, so a name of only spaces counts as empty.
        String name = binding.input.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // The toast asks for the industry name.
            ToastUtils.show(activity, "请输入行业名称");
            return;
        }
        // Dismiss comes after the add, and a refused name returns before it, so the popup stays
        // open for another try.
        activity.viewModel.addCustomIndustry(name);
        popup.dismiss();
    }
}
