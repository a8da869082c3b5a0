/*
 * Last step of the department event stream: each department is handed to the fragment's view model
 * to open.
 */
package b.h.b.d.e.b;

import com.soltatix.ipess.module.user.entity.Department;
import com.soltatix.ipess.module.user.fragment.SelectDepartmentFragment;

import io.reactivex.functions.Consumer;

public class DepartmentLoadConsumer implements Consumer<Department> {

    public final SelectDepartmentFragment fragment;

    public DepartmentLoadConsumer(SelectDepartmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Department department) {
        // The view model is read at each call, not kept, so it is the one the fragment holds when
        // the event arrives.
        fragment.viewModel.openDepartment(department);
    }
}
