// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.view.OptionsPickerView), which no registry serves.
// Instead of a wheel it shows a bottom dialog listing the items: tapping one reports its index and closes the
// dialog, the submit button reports the current item, cancel only closes.
package app.thirdparty.picker.view;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import app.thirdparty.picker.builder.OptionsPickerBuilder;
import app.thirdparty.picker.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPicker<T> {
    private final OptionsPickerBuilder options;
    private List<T> items = new ArrayList<>();
    private int currentItem;

    public OptionsPicker(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPickerData(List<T> items) {
        this.items = items;
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, index);
    }

    public void show() {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setCustomTitle(title)
                .setSingleChoiceItems(texts, currentItem, (d, which) -> {
                    // Tapping an item reports the choice at once here. In the library, the picker
                    // reports a choice only when its submit button is pressed.
                    currentItem = which;
                    d.dismiss();
                    options.listener.onOptionsSelect(which, 0, 0, null);
                })
                .setPositiveButton(options.submitText, (d, which) -> options.listener.onOptionsSelect(currentItem, 0, 0, null))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(options.submitColor);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(options.cancelColor);
    }
}
