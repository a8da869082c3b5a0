/*
 * Drives the target-company management screen. View-model events open a department filter, an
 * intention picker or an action popup, or switch the target/non-target tab styling. Each popup or
 * picker is created on its first request and cached in a field. Later requests only refresh what
 * can change and show it again. The add-non-target popup builds a three-column grid of reason
 * cells, wiring each cell's click and each reason's select property to listeners.
 */
package com.soltatix.ipess.module.company.activity;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.thirdparty.picker.builder.OptionsPickerBuilder;
import app.thirdparty.picker.view.OptionsPicker;
import app.core.base.toolbar.ToolbarConfig;
import app.core.base.util.DensityUtil;
import app.core.base.util.KeyboardUtil;
import app.core.base.util.LogUtil;
import app.ui.common.PopupHelper;
import app.core.main.module.company.listener.CompanyInfoActionClickListener;
import app.core.main.module.company.listener.NotTargetActionClickListener;
import app.core.main.module.company.listener.InChargeActionClickListener;
import app.core.main.module.company.listener.IntentionActionClickListener;
import app.core.main.module.company.listener.AddNoTargetCancelListener;
import app.core.main.module.company.listener.AddNoTargetConfirmListener;
import app.core.main.module.company.listener.AddNoTargetDismissListener;
import app.core.main.module.company.listener.DepartmentDismissListener;
import app.core.main.module.company.listener.DepartmentSelectListener;
import app.core.main.module.company.listener.IntentionSelectListener;
import app.core.main.module.company.listener.ReasonClickListener;
import app.core.main.module.company.listener.ReasonSelectCallback;
import app.core.main.module.company.listener.SearchActionListener;
import app.core.main.widget.DepartmentPopup;

import app.company.search.TargetCompanyViewModel;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityTargetCompanyManageBinding;
import com.soltatix.ipess.databinding.ItemGridReasonBinding;
import com.soltatix.ipess.databinding.PopupAddNoTargetCompanyBinding;
import com.soltatix.ipess.databinding.PopupTargetCompanyActionBinding;
import com.soltatix.ipess.network.bean.Intention;
import com.soltatix.ipess.network.bean.Reason;

public class TargetCompanyManageActivity extends CommonActivity<TargetCompanyViewModel, ActivityTargetCompanyManageBinding> {

    /**
     * Stays null until showIntentionPicker first runs; its data is loaded only at that point.
     */
    public OptionsPicker<Intention> intentionPicker;

    /**
     * Cached action popup; its button listeners are attached once, but its two visibility toggles
     * are refreshed on every open.
     */
    public PopupHelper moreActionPopup;
    public DepartmentPopup departmentPopup;
    /**
     * Cached non-target popup. Its reason grid and filter text are set when it is first built.
     * Later changes to the view model's reasons or filterText do not reach an already built popup.
     */
    public PopupHelper addNoTargetPopup;

    /**
     * target true emphasises targetText and shows headerDivider; false emphasises notTargetText
     * and shows emptyDivider. Exactly one text and one divider of each pair is highlighted at a time.
     */
    public final void setTabSelected(boolean target) {
        binding.targetText.setTextColor(target ? ContextCompat.getColor(this, 2131034147) : ContextCompat.getColor(this, 2131034145));
        binding.notTargetText.setTextColor(target ? ContextCompat.getColor(this, 2131034145) : ContextCompat.getColor(this, 2131034147));
        binding.targetText.setTypeface(null, target ? Typeface.BOLD : Typeface.NORMAL);
        binding.notTargetText.setTypeface(null, !target ? Typeface.BOLD : Typeface.NORMAL);
        binding.headerDivider.setVisibility(target ? View.VISIBLE : View.GONE);
        binding.emptyDivider.setVisibility(target ? View.GONE : View.VISIBLE);
    }

    @Override
    public void handleEvent(String event, Object data) {
        // update_label expects data to be a Boolean; another type throws ClassCastException and
        // null throws NullPointerException on unboxing.
        switch (event) {
            case "show_department_filter":
                showDepartmentFilter();
                break;
            case "show_intention_picker_view":
                showIntentionPicker();
                break;
            case "show_more_action_popup":
                showMoreActionPopup();
                break;
            case "update_label":
                setTabSelected((boolean)data);
                break;
        }
        // Every event, handled above or not, is also passed to the base class, after the local
        // handling.
        super.handleEvent(event, data);
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_target_company_manage);
    }

    public final void showIntentionPicker() {
        if (intentionPicker == null) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new IntentionSelectListener(this));
            // Styling is applied only when the picker is first built; the same colour resource
            // serves the submit and cancel text.
            builder.setSubmitColor(ContextCompat.getColor(this, 2131034147))
                    .setTitleText(getString(2131689547))
                    .setCancelColor(ContextCompat.getColor(this, 2131034147))
                    .setTitleSize(21)
                    .setTitleColor(ContextCompat.getColor(this, 2131034371))
                    .setSubmitText(getString(2131689528));
            intentionPicker = builder.build();
            // Later opens call no setCurrentItem, so the view model's current intention is not
            // pushed back into the picker before it shows.
            intentionPicker.setPickerData(viewModel.intentions);
        }
        intentionPicker.show();
    }

    public final void showMoreActionPopup() {
        if (moreActionPopup == null) {
            PopupTargetCompanyActionBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_target_company_action,
                    null, false);
            LogUtil.debug("TargetCompanyManageActi", "height : " + popupBinding.contentLayout.getHeight() + "   measuredHeight : "
                    + popupBinding.contentLayout.getMeasuredHeight());

            PopupHelper.PopupBuilder builder = new PopupHelper.PopupBuilder();
            builder.setContext(this);
            builder.setContentView(popupBinding.getRoot());
            builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setAnimationStyle(2131755547);
            builder.setOutsideTouchable(true);
            builder.setActivityAlpha(this, 0.3f);
            moreActionPopup = builder.build();

            // Each listener is given this activity; they are attached once, when the popup is
            // first built.
            popupBinding.notTargetButton.setOnClickListener(new NotTargetActionClickListener(this));
            popupBinding.intentionButton.setOnClickListener(new IntentionActionClickListener(this));
            popupBinding.inChargeButton.setOnClickListener(new InChargeActionClickListener(this));
            popupBinding.companyInfoButton.setOnClickListener(new CompanyInfoActionClickListener(this));
        }
        // Both target-only actions are shown or hidden on every open because isLabelSelected can
        // change while the popup instance is reused.
        moreActionPopup.getContentView().findViewById(R.id.target_count).setVisibility(viewModel.isLabelSelected.get() ? View.VISIBLE : View.GONE);
        moreActionPopup.getContentView().findViewById(R.id.not_target_count).setVisibility(viewModel.isLabelSelected.get() ? View.VISIBLE : View.GONE);
        // Shown at the bottom of the root view with zero offsets, using the full width and wrapped
        // height set on the builder.
        moreActionPopup.showAtGravity(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 科室筛选
     */
    public final void showDepartmentFilter() {
        // The soft keyboard is closed before the filter popup opens.
        if (KeyboardUtil.isShowing(this)) {
            KeyboardUtil.hide(this);
        }
        if (departmentPopup == null) {
            // 139 dp is converted to pixels for the current screen density before it is handed to
            // the popup.
            departmentPopup = new DepartmentPopup(this, DensityUtil.dpToPx(this, 139));
            departmentPopup.setOnDismissListener(new DepartmentDismissListener(this));
            // The organ list is handed over once, at creation.
            departmentPopup.setDataSource(viewModel.manageOrgans);
            departmentPopup.setOnSelectedListener(new DepartmentSelectListener(this));
        }

        // A second request while the popup is open closes it, so the same event toggles the
        // filter.
        if (departmentPopup.isPopupShowing()) {
            departmentPopup.dismissPopup();
        } else {
            departmentPopup.showAtAnchor(binding.departmentFilterText);
            // footerDivider is made visible only on the opening branch; the closing branch leaves
            // it as it is.
            binding.footerDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        bindRefreshView(binding.scrollView, viewModel.loadingFooter);

        // Editor actions on the search box, such as the keyboard's action key, are routed to
        // SearchActionListener.
        binding.searchInput.setOnEditorActionListener(new SearchActionListener(this));
    }

    public final void showAddNoTargetPopup() {
        if (addNoTargetPopup == null) {
            PopupAddNoTargetCompanyBinding addBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.popup_add_no_target_company, null, false);
            PopupHelper.PopupBuilder builder = new PopupHelper.PopupBuilder();
            builder.setContext(this);
            builder.setContentView(addBinding.getRoot());
            builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setActivityAlpha(this, 0.3f);
            builder.setOutsideTouchable(true);
            builder.setAnimationStyle(2131755547);
            addNoTargetPopup = builder.build();

            addBinding.cancelButton.setOnClickListener(new AddNoTargetCancelListener(this));
            addBinding.confirmButton.setOnClickListener(new AddNoTargetConfirmListener(this, addBinding));
            addBinding.dismissButton.setOnClickListener(new AddNoTargetDismissListener(this));

            // Columns are fixed at 3 and rows come from the reason count; for example, 7 reasons
            // give 7 / 3 + 1 = 3 rows.
            addBinding.reasonGrid.setColumnCount(3);
            addBinding.reasonGrid.setRowCount(viewModel.reasons.size() / 3 + 1);
            for (int i = 0; i < viewModel.reasons.size(); i++) {
                // Cells fill row by row, and (i + 3) % 3 equals i % 3 for non-negative i. Index 5
                // gives row 1, column 2, and index 6 starts row 2 at column 0.
                int row = i / 3;
                int column = (i + 3) % 3;
                LogUtil.debug("TargetCompanyManageActi", "row : " + row + " column : " + column);

                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // A weight of 1 on both specs lets cells share spare space evenly, while each
                // cell's height is fixed at 40 dp.
                params.rowSpec = GridLayout.spec(row, 1f);
                params.columnSpec = GridLayout.spec(column, 1f);
                params.height = DensityUtil.dpToPx(this, 40);

                ItemGridReasonBinding reasonBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.item_grid_reason, addBinding.reasonGrid, false);

                Reason reason = viewModel.reasons.get(i);
                reasonBinding.reasonView.setOnClickListener(new ReasonClickListener(this, reason));
                // One callback is registered per reason when the grid is built. The reason objects
                // keep it, and through it this activity and the cell binding.
                reason.select.addOnPropertyChangedCallback(new ReasonSelectCallback(this, reason, reasonBinding));

                reasonBinding.setReason(reason);
                int verticalMargin = DensityUtil.dpToPx(this, 5);
                int horizontalMargin = DensityUtil.dpToPx(this, 4);
                // Margins are 4 dp left and right and 5 dp top and bottom, converted to pixels.
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                addBinding.reasonGrid.addView(reasonBinding.getRoot(), params);
            }

            // The filter text is copied from the view model once, at build time.
            addBinding.setFilterText(viewModel.filterText.get());
        }
        addNoTargetPopup.showAtGravity(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns the field as is, typed as the general ViewDataBinding, so callers must cast to reach
     * the screen's views.
     */
    public static ViewDataBinding getBinding(TargetCompanyManageActivity activity) {
        return activity.binding;
    }

    /**
     * Null until showMoreActionPopup has run once.
     */
    public static PopupHelper getMoreActionPopup(TargetCompanyManageActivity activity) {
        return activity.moreActionPopup;
    }

    /**
     * Forwards to the instance method, which builds the popup on the first call.
     */
    public static void openAddNoTargetPopup(TargetCompanyManageActivity activity) {
        activity.showAddNoTargetPopup();
    }

    /**
     * Null until showAddNoTargetPopup has run once.
     */
    public static PopupHelper getAddNoTargetPopup(TargetCompanyManageActivity activity) {
        return activity.addNoTargetPopup;
    }
}
