package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.SelectDepartmentAdapter;
import com.soltatix.ipess.module.user.entity.Department;

/**
 * A tap on a department row picks the department, or drops the pick when it is already picked.
 */
public class DepartmentItemClickListener implements View.OnClickListener {

    public final SelectDepartmentAdapter adapter;
    public final Department department;

    public DepartmentItemClickListener(SelectDepartmentAdapter adapter, Department department) {
        this.adapter = adapter;
        this.department = department;
    }

    @Override
    public void onClick(View v) {
        if (department.select.get()) {
            adapter.eventListener.onRemove(department);
        } else {
            adapter.eventListener.onSelect(department);
        }
    }
}
