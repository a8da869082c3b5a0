package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.SelectDepartmentAdapter;
import com.soltatix.ipess.event.EventLoadDepartments;
import com.soltatix.ipess.module.user.entity.Department;

import core.rx.RxBus;

/**
 * The arrow of a department with children: asks the picker on screen to open that department.
 */
public class DepartmentChildClickListener implements View.OnClickListener {

    public final SelectDepartmentAdapter adapter;
    public final Department department;

    public DepartmentChildClickListener(SelectDepartmentAdapter adapter, Department department) {
        this.adapter = adapter;
        this.department = department;
    }

    @Override
    public void onClick(View v) {
        RxBus.getDefault().post(new EventLoadDepartments(department));
    }
}
