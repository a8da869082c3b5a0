/*
 * Fragment for choosing staff members, with a staff list and a department list in its binding.
 * initView gives both lists one shared vertical divider and then subscribes to three RxBus event
 * types: department loads, staff searches and staff selections. Each type goes to its own consumer
 * built around this fragment, and all three subscriptions are stored in the inherited disposables
 * collection.
 */
package com.soltatix.ipess.module.user.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.core.base.toolbar.ToolbarConfig;
import core.rx.RxBus;
import b.h.b.d.e.b.StaffDepartmentLoadConsumer;
import b.h.b.d.e.b.StaffSearchConsumer;
import b.h.b.d.e.b.StaffSelectConsumer;
import b.h.b.d.e.c.SelectStaffViewModel;

import io.reactivex.disposables.Disposable;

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
        subscribeStaffEvents();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, 2131427423);
    }

    public final void subscribeStaffEvents() {
        // Unlike SelectDepartmentFragment, department events here go straight to the consumer with
        // no mapping step. Each call creates three new subscriptions, so repeated calls would
        // handle every event more than once.
        Disposable departmentDisposable = RxBus.getDefault().toObservable(EventLoadDepartments.class)
                .subscribe(new StaffDepartmentLoadConsumer(this));
        Disposable searchDisposable = RxBus.getDefault().toObservable(EventSearchStaff.class)
                .subscribe(new StaffSearchConsumer(this));
        Disposable selectDisposable = RxBus.getDefault().toObservable(EventSelectStaff.class)
                .subscribe(new StaffSelectConsumer(this));
        disposables.add(departmentDisposable);
        disposables.add(searchDisposable);
        disposables.add(selectDisposable);
    }
}
