/*
 * Property callback kept per list row together with that row's binding and department. On each
 * change of the watched property it recolours the row layout with one of two colours passed to
 * getColor, choosing by the department's select flag.
 */
package app.common.main.listener;

import androidx.databinding.Observable;

import com.soltatix.ipess.adapter.SelectDepartmentAdapter;
import com.soltatix.ipess.databinding.ItemListSelectDepartmentBinding;
import com.soltatix.ipess.module.user.entity.Department;

/**
 * Repaints the row background when the department's select flag changes in multi-select mode, as
 * the adapter paints it at bind time.
 */
public class DepartmentSelectChangedCallback extends Observable.OnPropertyChangedCallback {

    public final SelectDepartmentAdapter adapter;
    public final ItemListSelectDepartmentBinding binding;
    public final Department department;

    public DepartmentSelectChangedCallback(SelectDepartmentAdapter adapter, ItemListSelectDepartmentBinding binding,
                                           Department department) {
        this.adapter = adapter;
        this.binding = binding;
        this.department = department;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // In single-select mode the background is left as it was painted.
        if (adapter.multiSelect) {
            binding.departmentLayout.setBackgroundColor(binding.departmentLayout.getContext().getResources().getColor(
                    department.select.get() ? 2131034148 : 2131034371));
        }
    }
}
