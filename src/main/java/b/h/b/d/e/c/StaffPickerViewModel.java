/*
 * Holds the picked users and departments of the picker screen and announces each user pick or drop
 * on RxBus as EventSelectStaff, so listing view models can mark their rows. onCreate has to run
 * before any pick, since it sets multiSelect and preloads the users passed in. confirm then packs
 * the picks that match mode into the result.
 */
package b.h.b.d.e.c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.SelectedDepartmentAdapter;
import com.soltatix.ipess.adapter.SelectedMemberAdapter;
import com.soltatix.ipess.event.EventSearchStaff;
import com.soltatix.ipess.event.EventSelectStaff;
import com.soltatix.ipess.module.user.entity.Department;
import com.soltatix.ipess.module.user.entity.User;

import java.util.ArrayList;

import app.mobile.framework.base.BaseViewModel;
import core.rx.RxBus;

/**
 * SelectStaffActivity's picks. Extras: "mode" 2 picks departments, any other users; "select_mode"
 * 1 keeps one pick (a new pick replaces it), any other several; "selected_staff" the users picked
 * already. Confirm returns RESULT_OK with "result_select_staff" (the users) or
 * "result_select_department" (the department ids).
 */
public class StaffPickerViewModel extends BaseViewModel
        implements SelectedMemberAdapter.OnMemberDeleteListener, SelectedDepartmentAdapter.OnDepartmentDeleteListener {

    public final ObservableField<String> keyword = new ObservableField<>();
    public final ObservableList<User> selectedStaff = new ObservableArrayList<>();
    public final ObservableList<Department> selectedDepartments = new ObservableArrayList<>();
    public final ItemBinding<User> staffBinding = ItemBinding.of(BR.data, R.layout.item_list_staff);
    public final ItemBinding<Department> departmentBinding = ItemBinding.of(BR.data, R.layout.item_list_select_department);
    public final SelectedMemberAdapter memberAdapter = new SelectedMemberAdapter();
    public final SelectedDepartmentAdapter departmentAdapter = new SelectedDepartmentAdapter();
    public int mode;
    public boolean multiSelect;

    public StaffPickerViewModel() {
        memberAdapter.setOnDeleteListener(this);
        departmentAdapter.setOnDeleteListener(this);
    }

    @Override
    public void onCreate(Bundle extras) {
        mode = extras.getInt("mode");
        // A missing extra reads as 0, so only an explicit 1 limits the screen to one pick.
        multiSelect = extras.getInt("select_mode") != 1;
        ArrayList<User> selected = extras.getParcelableArrayList("selected_staff");
        if (selected != null) {
            for (User user : selected) {
                // Goes through pick, so users with a repeated id are skipped, only the last one
                // stays in single mode, and each kept user posts EventSelectStaff.
                pick(user);
            }
        }
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.confirm_btn) {
            confirm();
        } else {
            // Any click other than the confirm button posts the current keyword, which may be
            // null, as a search.
            RxBus.getDefault().post(new EventSearchStaff(keyword.get()));
        }
    }

    public boolean isPicked(User user) {
        return indexOf(user) >= 0;
    }

    public void pick(User user) {
        // Users are matched by id, not by object, so a second User with the same id counts as
        // picked and changes nothing.
        if (isPicked(user)) {
            return;
        }
        if (!multiSelect) {
            // A copy is iterated because onDelete removes from selectedStaff; each drop posts its
            // own false event before the new pick's true one.
            for (User old : new ArrayList<>(selectedStaff)) {
                onDelete(old);
            }
        }
        selectedStaff.add(user);
        RxBus.getDefault().post(new EventSelectStaff(user, true));
    }

    @Override
    public void onDelete(User user) {
        // The user must be picked: for an unknown id indexOf gives -1 and remove(-1) throws.
        selectedStaff.remove(indexOf(user));
        RxBus.getDefault().post(new EventSelectStaff(user, false));
    }

    /**
     * Linear scan comparing ids with TextUtils.equals, so two null ids count as equal; returns -1
     * when none matches.
     */
    private int indexOf(User user) {
        for (int i = 0; i < selectedStaff.size(); i++) {
            if (TextUtils.equals(selectedStaff.get(i).getId(), user.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The picked department with the id of this one, else this one.
     */
    public Department picked(Department department) {
        // Lets a listing show the picked instance, whose select flag pick has set, instead of a
        // fresh server copy whose flag is clear.
        for (Department picked : selectedDepartments) {
            if (TextUtils.equals(picked.getId(), department.getId())) {
                return picked;
            }
        }
        return department;
    }

    public void pick(Department department) {
        if (!multiSelect) {
            // A copy is iterated because onDelete removes each old department from
            // selectedDepartments and clears its flag.
            for (Department old : new ArrayList<>(selectedDepartments)) {
                onDelete(old);
            }
        }
        // The flag is set on this very object, which is why listings reuse picked instances
        // through picked().
        department.select.set(true);
        selectedDepartments.add(department);
    }

    @Override
    public void onDelete(Department department) {
        department.select.set(false);
        // List.remove(Object) matches by Department.equals, not by id as the user list does.
        selectedDepartments.remove(department);
    }

    public void confirm() {
        Intent data = new Intent();
        // mode 2 returns only the department ids; any other mode returns a copy of the picked
        // users.
        if (mode == 2) {
            ArrayList<String> ids = new ArrayList<>();
            for (Department department : selectedDepartments) {
                ids.add(department.getId());
            }
            data.putStringArrayListExtra("result_select_department", ids);
        } else {
            data.putParcelableArrayListExtra("result_select_staff", new ArrayList<>(selectedStaff));
        }
        // The result is set before finish closes the screen.
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
