/*
 * Subscriber for a department load that passes both the department that was opened and the loaded
 * one to the view model's show.
 */
package b.h.b.d.e.b;

import b.h.b.d.e.c.SelectDepartmentViewModel;

import com.soltatix.ipess.module.user.entity.Department;

import app.mobile.client.net.BaseSubscriber;

/**
 * Shows the department loaded for opened (null for the territory's top).
 */
public class DepartmentLoadSubscriber extends BaseSubscriber<Department> {

    public final SelectDepartmentViewModel viewModel;
    public final Department opened;

    public DepartmentLoadSubscriber(SelectDepartmentViewModel viewModel, Department opened) {
        // The context comes from viewRef at construction, and the one-argument BaseSubscriber
        // constructor turns the loading dialog on.
        super(viewModel.viewRef.get().getContext());
        this.viewModel = viewModel;
        this.opened = opened;
    }

    @Override
    public void onNext(Department department) {
        // opened is passed along so show gets both departments.
        viewModel.show(opened, department);
    }
}
