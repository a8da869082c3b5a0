/*
 * Browses the territory's department tree: each load replaces the shown child departments and
 * staff with those of one department, or with the top for null. Loads start from initData, from
 * any EventLoadDepartments posted on RxBus, and from taps on department rows through the adapter
 * listener, and all of them go through openDepartment.
 */
package b.h.b.d.e.c;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;
import core.rx.RxBus;
import io.reactivex.Observable;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.SelectDepartmentAdapter;
import com.soltatix.ipess.event.EventLoadDepartments;
import com.soltatix.ipess.module.user.entity.Department;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.model.TerritoryModel;

/**
 * The departments and staff of the territory's top; a tap on a department (or its arrow) shows the
 * departments and staff inside it.
 */
public class NonManagerCenterViewModel extends BaseViewModel implements SelectDepartmentAdapter.OnDepartmentEventListener {

    public final ObservableList<Department> departments = new ObservableArrayList<>();
    public final ObservableList<User> staffs = new ObservableArrayList<>();
    public final ItemBinding<Department> departmentBinding = ItemBinding.of(BR.data, R.layout.item_list_select_department);
    public final ItemBinding<User> staffBinding = ItemBinding.of(BR.data, R.layout.item_list_staff);
    public final SelectDepartmentAdapter departmentAdapter = new SelectDepartmentAdapter();

    public NonManagerCenterViewModel() {
        // Both adapter callbacks below open the tapped department, so select and remove taps do
        // the same thing on this screen.
        departmentAdapter.setMultiSelect(true);
        departmentAdapter.setOnAdapterEventListener(this);
    }

    @Override
    public void initData() {
        // The bus subscription is added to rxManager; while it lives, each posted
        // EventLoadDepartments opens that event's department.
        rxManager.add(RxBus.getDefault().toObservable(EventLoadDepartments.class)
                .subscribe(event -> openDepartment(event.department)));
        // The bus listener is registered first, then the territory's top is loaded.
        openDepartment(null);
    }

    public void openDepartment(Department department) {
        // null picks the top-level query; any other department picks the query for its children by
        // id.
        Observable<? extends Department> query = department == null
                ? TerritoryModel.getInstance().queryDepartmentAndUser()
                : TerritoryModel.getInstance().queryChildDepartmentAndUser(department.getId());
        // applySchedulers sets the threads the query runs and reports on.
        query.compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<Department>(viewRef.get().getContext()) {
                    @Override
                    public void onNext(Department result) {
                        // Both lists are cleared and refilled in the same onNext, so departments
                        // and staff come from one response and replace, not extend, what was
                        // shown.
                        departments.clear();
                        departments.addAll(result.getChildDepartments());
                        staffs.clear();
                        staffs.addAll(result.getUserList());
                    }
                });
    }

    @Override
    public void onSelect(Department department) {
        openDepartment(department);
    }

    @Override
    public void onRemove(Department department) {
        openDepartment(department);
    }
}
