/*
 * Property callback kept per staff row together with the row's binding and user. Each change
 * recolours staffLayout with one of two colours passed to getColor, chosen by the user's select
 * flag.
 */
package app.common.main.listener;

import androidx.databinding.Observable;

import com.soltatix.ipess.adapter.SelectStaffAdapter;
import com.soltatix.ipess.databinding.ItemListStaffBinding;
import com.soltatix.ipess.module.user.entity.User;

/**
 * Repaints the row background when the user's select flag changes, as the adapter paints it at bind
 * time.
 */
public class StaffSelectChangedCallback extends Observable.OnPropertyChangedCallback {

    public final SelectStaffAdapter adapter;
    public final ItemListStaffBinding binding;
    public final User user;

    public StaffSelectChangedCallback(SelectStaffAdapter adapter, ItemListStaffBinding binding, User user) {
        this.adapter = adapter;
        this.binding = binding;
        this.user = user;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // While the adapter is not selectable, select changes leave the background untouched.
        if (adapter.selectable) {
            binding.staffLayout.setBackgroundColor(binding.staffLayout.getContext().getResources().getColor(
                    user.select.get() ? 2131034148 : 2131034371));
        }
    }
}
