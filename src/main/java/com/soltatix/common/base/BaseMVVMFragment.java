/*
 * Runs a fragment's data-bound view model through the fragment lifecycle. Each onCreateView makes
 * a fresh view model, inflates and binds the layout, and starts the view model with the fragment
 * arguments. onViewCreated then hands off to the subclass's initView, once binding and viewModel
 * are both set. onResume and onDestroy are passed on to the view model.
 */
package com.soltatix.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.core.base.toolbar.ToolbarConfig;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.base.IBaseView;
import io.reactivex.disposables.CompositeDisposable;

import com.soltatix.ipess.BR;

/**
 * Fragment counterpart of CommonActivity: the layout getToolbarConfig() names, bound to the view
 * model as "viewmodel"; onCreate(arguments) and initData() when the view is made, initView() once
 * it exists. Subscriptions kept in disposables end with onDestroy.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment implements IBaseView {

    /**
     * Null until the first onCreateView runs; onDestroy checks for that case.
     */
    public VM viewModel;
    public B binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public abstract ToolbarConfig getToolbarConfig();

    public abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = BaseViewModel.create(this);
        // getToolbarConfig() must not return null here. attachToRoot is false because the fragment
        // manager adds the returned root to container itself.
        binding = DataBindingUtil.inflate(inflater, getToolbarConfig().layoutId, container, false);
        binding.setVariable(BR.viewmodel, viewModel);
        viewModel.onCreate(getArguments());
        viewModel.initData();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onDestroy() {
        // Cleared rather than disposed, so the container still accepts new subscriptions
        // afterwards.
        disposables.clear();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void handleEvent(String tag, Object data) {
    }
}
