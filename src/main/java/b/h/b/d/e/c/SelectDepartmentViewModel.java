package b.h.b.d.e.c;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import b.h.b.d.e.b.DepartmentLoadSubscriber;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.SelectDepartmentAdapter;
import com.soltatix.ipess.module.user.activity.SelectStaffActivity;
import com.soltatix.ipess.module.user.entity.Department;
import com.soltatix.ipess.network.model.TerritoryModel;

import java.util.ArrayList;
import java.util.List;

import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;
import io.reactivex.Observable;

/**
 * The departments of the territory's top, or of the department opened last. A tap picks or drops a
 * department in the screen's StaffPickerViewModel; the arrow of a department opens it.
 */
public class SelectDepartmentViewModel extends BaseViewModel implements SelectDepartmentAdapter.OnDepartmentEventListener {

    public final ObservableList<Department> departments = new ObservableArrayList<>();
    public final ItemBinding<Department> departmentBinding = ItemBinding.of(BR.data, R.layout.item_list_select_department);
    public final SelectDepartmentAdapter departmentAdapter = new SelectDepartmentAdapter();
    /**
     * The departments opened, the one shown last; empty at the territory's top.
     */
    public final List<Department> path = new ArrayList<>();

    public SelectDepartmentViewModel() {
        departmentAdapter.setOnAdapterEventListener(this);
    }

    @Override
    public void onCreate(Bundle arguments) {
        departmentAdapter.setMultiSelect(arguments.getInt("select_mode") != 1);
        openDepartment(null);
    }

    public StaffPickerViewModel picker() {
        return ((SelectStaffActivity) viewRef.get().getContext()).viewModel;
    }

    /**
     * Loads the territory's top for null, else the department's children and users.
     */
    public void openDepartment(Department department) {
        Observable<? extends Department> query = department == null
                ? TerritoryModel.getInstance().queryDepartmentAndUser()
                : TerritoryModel.getInstance().queryChildDepartmentAndUser(department.getId());
        query.compose(RxSchedulers.applySchedulers())
                .subscribe(new DepartmentLoadSubscriber(this, department));
    }

    /**
     * A picked department is listed as the picked object itself, so that its select flag is one.
     */
    public void show(Department opened, Department result) {
        if (opened == null) {
            path.clear();
        } else {
            path.add(opened);
        }
        departments.clear();
        for (Department department : result.getChildDepartments()) {
            departments.add(picker().picked(department));
        }
    }

    /**
     * Opens the department above the one shown; false at the territory's top.
     */
    public boolean back() {
        if (path.isEmpty()) {
            return false;
        }
        path.remove(path.size() - 1);
        openDepartment(path.isEmpty() ? null : path.remove(path.size() - 1));
        return true;
    }

    @Override
    public void onSelect(Department department) {
        picker().pick(department);
    }

    @Override
    public void onRemove(Department department) {
        picker().onDelete(department);
    }
}
