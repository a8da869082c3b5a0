package b.h.b.d.e.c;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import b.h.b.d.e.b.StaffSearchSubscriber;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.SelectStaffAdapter;
import com.soltatix.ipess.module.user.entity.Department;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.model.UserModel;

import java.util.List;

import app.mobile.framework.rx.RxSchedulers;

/**
 * The departments and users of the territory's top or of the department opened last, or the users
 * a name search found. A tap on a department opens it; a tap on a user picks or drops the user in
 * the screen's StaffPickerViewModel, whose EventSelectStaff marks the rows.
 */
public class SelectStaffViewModel extends SelectDepartmentViewModel implements SelectStaffAdapter.OnStaffEventListener {

    public final ObservableList<User> staffs = new ObservableArrayList<>();
    public final ItemBinding<User> staffBinding = ItemBinding.of(BR.data, R.layout.item_list_staff);
    public final SelectStaffAdapter staffAdapter = new SelectStaffAdapter();

    public SelectStaffViewModel() {
        staffAdapter.setOnAdapterEventListener(this);
    }

    @Override
    public void onCreate(Bundle arguments) {
        // Department rows only open here: multi-select mode keeps their check mark hidden.
        departmentAdapter.setMultiSelect(true);
        openDepartment(null);
    }

    @Override
    public void show(Department opened, Department result) {
        super.show(opened, result);
        showStaff(result.getUserList());
    }

    public void showStaff(List<User> users) {
        for (User user : users) {
            user.select.set(picker().isPicked(user));
        }
        staffs.clear();
        staffs.addAll(users);
    }

    /**
     * An empty keyword goes back to the territory's top.
     */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            openDepartment(null);
            return;
        }
        UserModel.getInstance().searchUsers(keyword)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new StaffSearchSubscriber(this));
    }

    public void applySelection(User user, boolean select) {
        for (User staff : staffs) {
            if (TextUtils.equals(staff.getId(), user.getId())) {
                staff.select.set(select);
            }
        }
    }

    @Override
    public void onSelect(Department department) {
        openDepartment(department);
    }

    @Override
    public void onRemove(Department department) {
        openDepartment(department);
    }

    @Override
    public void onSelect(User user) {
        picker().pick(user);
    }

    @Override
    public void onRemove(User user) {
        picker().onDelete(user);
    }
}
