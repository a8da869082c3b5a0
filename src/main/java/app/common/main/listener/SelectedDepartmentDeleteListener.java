/*
 * Delete handler for one entry in the list of picked departments. It hands the entry's department
 * to the adapter's deleteListener, which is read on every tap and must be set before the first
 * one.
 */
package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.SelectedDepartmentAdapter;
import com.soltatix.ipess.module.user.entity.Department;

public class SelectedDepartmentDeleteListener implements View.OnClickListener {

    public final SelectedDepartmentAdapter adapter;
    public final Department department;

    public SelectedDepartmentDeleteListener(SelectedDepartmentAdapter adapter, Department department) {
        this.adapter = adapter;
        this.department = department;
    }

    @Override
    public void onClick(View v) {
        adapter.deleteListener.onDelete(department);
    }
}
