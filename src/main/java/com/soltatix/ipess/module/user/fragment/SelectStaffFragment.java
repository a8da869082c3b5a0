package com.soltatix.ipess.module.user.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import b.h.a.e.ToolbarConfig;
import b.h.a.f.RxBus;
import b.h.b.d.e.b.StaffDepartmentLoadConsumer;
import b.h.b.d.e.b.StaffSearchConsumer;
import b.h.b.d.e.b.StaffSelectConsumer;
import b.h.b.d.e.c.SelectStaffViewModel;

import c.a.b.Disposable;

import com.soltatix.common.base.BaseMVVMFragment;
import com.soltatix.ipess.databinding.FragmentSelectStaffBinding;
import com.soltatix.ipess.event.EventLoadDepartments;
import com.soltatix.ipess.event.EventSearchStaff;
import com.soltatix.ipess.event.EventSelectStaff;
import com.soltatix.ipess.widget.MyDividerItemDecoration;

/**
 * basic function:选择用户
 *
 */

public class SelectStaffFragment extends BaseMVVMFragment<SelectStaffViewModel, FragmentSelectStaffBinding> {

    @Override
    public void initView() {
        MyDividerItemDecoration decoration = new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), 2131165337));
        binding.staffList.addItemDecoration(decoration);
        binding.departmentList.addItemDecoration(decoration);
        // Runs after both lists get their decoration, so event handling starts only once the lists
        // are set up.
        subscribeStaffEvents();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(4, 2131427423);
    }

    public final void subscribeStaffEvents() {
        // Department events go straight to the consumer here, with no mapping step, unlike in
        // SelectDepartmentFragment.
        Disposable staffDisposable1 = RxBus.getInstance().observe(EventLoadDepartments.class)
                .subscribe(new StaffDepartmentLoadConsumer(this));
        Disposable staffDisposable2 = RxBus.getInstance().observe(EventSearchStaff.class)
                .subscribe(new StaffSearchConsumer(this));
        Disposable staffDisposable3 = RxBus.getInstance().observe(EventSelectStaff.class)
                .subscribe(new StaffSelectConsumer(this));
        // All three subscriptions are stored only after all three exist. If one observe or
        // subscribe call throws, the ones already made are never stored in disposables.
        disposables.a(staffDisposable1);
        disposables.a(staffDisposable2);
        disposables.a(staffDisposable3);
    }
}
