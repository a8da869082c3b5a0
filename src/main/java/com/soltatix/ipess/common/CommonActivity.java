/*
 * Shared activity base that owns a screen's view model and binding, and forwards lifecycle events
 * to the view model. onResume, onActivityResult and onDestroy each reach the view model when one
 * was made. It also offers helpers for the screen's chrome: finding the first CustomToolbar in the
 * content tree to show or hide it, and tinting the status bar from a color resource. Another
 * helper links a DampingScrollView's bottom events to a LoadingState footer for paging.
 */
package com.soltatix.ipess.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.base.toolbar.ToolbarConfig;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.base.IBaseView;
import app.mobile.framework.loading.LoadingState;
import app.ui.common.StatusBarUtils;
import io.reactivex.disposables.CompositeDisposable;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;
import com.soltatix.ipess.BR;

/**
 * Base of every screen. It makes the view model named by VM, shows the layout getToolbarConfig()
 * names bound to it as "viewmodel", then runs the view model's onCreate(extras) and initData(), and
 * initView(). A screen whose getToolbarConfig() returns null sets its own content view in
 * initView().
 */
public abstract class CommonActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity implements IBaseView {

    /**
     * May be null if BaseViewModel.create yields none; the lifecycle forwards below check it
     * first.
     */
    public VM viewModel;
    /**
     * Stays null when getToolbarConfig() returns null, because no layout is bound then.
     */
    public B binding;
    /**
     * Subscriptions added here end with the activity; clear() disposes them but leaves the
     * container usable.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public abstract ToolbarConfig getToolbarConfig();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = BaseViewModel.create(this);
        // Called once per onCreate; its layoutId is the layout installed as the content view.
        ToolbarConfig config = getToolbarConfig();
        if (config != null) {
            // Inflates, binds and installs the layout in one step, so initView can already find
            // its views.
            binding = DataBindingUtil.setContentView(this, config.layoutId);
            binding.setVariable(BR.viewmodel, viewModel);
        }
        if (viewModel != null) {
            // getExtras() is null when the intent carries no extras, so the view model's onCreate
            // must accept null.
            viewModel.onCreate(getIntent().getExtras());
            viewModel.initData();
        }
        // Runs last, after data set-up, and whether or not there is a config; a screen with no
        // config sets its content here.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Cleared first, so pending subscriptions stop before the view model's own teardown runs.
        compositeDisposable.clear();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // IBaseView asks for a Context, and the activity serves as its own.
        return this;
    }

    @Override
    public void handleEvent(String tag, Object data) {
    }

    public void setTitleBarVisible(boolean visible) {
        // Searches from the content frame, so only a toolbar inside the screen's layout is found;
        // with none, the call does nothing.
        CustomToolbar toolbar = findToolbar(findViewById(android.R.id.content));
        if (toolbar != null) {
            toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setStatusBarColor(int colorRes) {
        // colorRes is a resource id, and it is resolved to a color value here before
        // StatusBarUtils receives it.
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, colorRes));
    }

    /**
     * Asks the footer for the next page each time the scroll reaches the bottom while more pages
     * remain.
     */
    public void bindRefreshView(DampingScrollView scrollView, LoadingState footer) {
        // Fires once per arrival at the bottom. When footer.canLoadMore() is false, nothing
        // happens.
        scrollView.setOnScrollBottomListener(() -> {
            if (footer.canLoadMore()) {
                footer.switchLoading(true);
            }
        });
    }

    /**
     * Depth-first in child order. The view itself is checked before its children, and the first
     * CustomToolbar met is returned, or null if there is none.
     */
    private static CustomToolbar findToolbar(View view) {
        if (view instanceof CustomToolbar) {
            return (CustomToolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CustomToolbar toolbar = findToolbar(group.getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }
}
