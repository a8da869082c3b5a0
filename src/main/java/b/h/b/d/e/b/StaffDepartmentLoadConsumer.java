/*
 * Passes the department of each EventLoadDepartments it receives to openDepartment on the
 * fragment's view model, so that department's contents are loaded and shown.
 */
package b.h.b.d.e.b;

import com.soltatix.ipess.event.EventLoadDepartments;
import com.soltatix.ipess.module.user.fragment.SelectStaffFragment;

import io.reactivex.functions.Consumer;

public class StaffDepartmentLoadConsumer implements Consumer<EventLoadDepartments> {

    public final SelectStaffFragment fragment;

    public StaffDepartmentLoadConsumer(SelectStaffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(EventLoadDepartments event) {
        fragment.viewModel.openDepartment(event.getDepartment());
    }
}
