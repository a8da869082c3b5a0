/*
 * Fragment for choosing a department. initView adds a vertical divider to the department list and
 * then starts listening on the RxBus for EventLoadDepartments. Each event is first transformed by
 * DepartmentEventMapper, and the result goes to DepartmentLoadConsumer; both are built around this
 * fragment. The subscription is kept in the inherited disposables collection.
 */
package com.soltatix.ipess.module.user.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.core.base.toolbar.ToolbarConfig;
import core.rx.RxBus;
import b.h.b.d.e.b.DepartmentLoadConsumer;
import b.h.b.d.e.b.DepartmentEventMapper;
import b.h.b.d.e.c.SelectDepartmentViewModel;

import io.reactivex.disposables.Disposable;

import com.soltatix.common.base.BaseMVVMFragment;
import com.soltatix.ipess.databinding.FragmentSelectDepartmentBinding;
import com.soltatix.ipess.event.EventLoadDepartments;
import com.soltatix.ipess.widget.MyDividerItemDecoration;

/**
 * basic function:选择部门
 *
 */

public class SelectDepartmentFragment extends BaseMVVMFragment<SelectDepartmentViewModel, FragmentSelectDepartmentBinding> {

    @Override
    public void initView() {
        MyDividerItemDecoration decoration = new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), 2131165337));
        binding.departmentList.addItemDecoration(decoration);
        subscribeDepartmentEvents();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, 2131427422);
    }


    //region 通知事件处理
    public final void subscribeDepartmentEvents() {
        // Each call opens a new subscription, so calling this method a second time would send
        // every event through two mapper and consumer chains.
        Disposable departmentDisposable = RxBus.getDefault().toObservable(EventLoadDepartments.class)
                .map(new DepartmentEventMapper(this))
                .subscribe(new DepartmentLoadConsumer(this));
        disposables.add(departmentDisposable);
    }
    //endregion


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
