// Stand-in for the Android-PickerView library (com.contrarywind.interfaces.IPickerViewData), which no registry serves.
package app.thirdparty.picker.model;

public interface IPickerViewData {
    String getPickerViewText();
}
