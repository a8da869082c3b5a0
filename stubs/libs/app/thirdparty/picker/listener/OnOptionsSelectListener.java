// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.listener.OnOptionsSelectListener), which no registry serves.
package app.thirdparty.picker.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
