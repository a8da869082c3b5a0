/*
 * Map step on an event stream that pulls out the department an EventLoadDepartments carries, so
 * later steps get only the Department.
 */
package b.h.b.d.e.b;

import com.soltatix.ipess.event.EventLoadDepartments;
import com.soltatix.ipess.module.user.entity.Department;
import com.soltatix.ipess.module.user.fragment.SelectDepartmentFragment;

import io.reactivex.functions.Function;

/**
 * The department an EventLoadDepartments asks the department picker to open.
 */
public class DepartmentEventMapper implements Function<EventLoadDepartments, Department> {

    public final SelectDepartmentFragment fragment;

    public DepartmentEventMapper(SelectDepartmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Department apply(EventLoadDepartments event) {
        // The event's department is passed on as is.
        return event.getDepartment();
    }
}
