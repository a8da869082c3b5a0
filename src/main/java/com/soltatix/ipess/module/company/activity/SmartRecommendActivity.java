/*
 * Hosts the smart recommendation screen on a PolicyListViewModel. Two event strings open an area
 * picker or a state picker. Each picker is built on first use and then reused. On later opens, the
 * picker moves to the view model's currently selected value, so the wheel starts at the last
 * choice. initView ties the scroll view to the view model's load-more footer.
 */
package com.soltatix.ipess.module.company.activity;

import app.thirdparty.picker.builder.OptionsPickerBuilder;
import app.thirdparty.picker.view.OptionsPicker;
import app.core.base.toolbar.ToolbarConfig;
import app.core.main.module.company.listener.AreaSelectListener;
import app.core.main.module.company.listener.StateSelectListener;

import app.company.search.PolicyListViewModel;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivitySmartRecommendBinding;
import com.soltatix.ipess.module.common.entity.Area;

public class SmartRecommendActivity extends CommonActivity<PolicyListViewModel, ActivitySmartRecommendBinding> {

    /**
     * Null until showAreaDialog first runs; after that, the same instance is reused for the
     * activity's lifetime, and so is statePicker below.
     */
    public OptionsPicker<Area> areaPicker;
    public OptionsPicker<String> statePicker;

    @Override
    public void handleEvent(String event, Object data) {
        // Unrecognised events go to default and are dropped here, and super.handleEvent is not
        // called; the data argument is ignored for both handled events.
        switch (event) {
            case "show_area_select_dialog":
                showAreaDialog();
                break;
            case "show_state_select_dialog":
                showStateDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_smart_recommend);
    }

    public final void showAreaDialog() {
        if (areaPicker == null) {
            areaPicker = new OptionsPickerBuilder(this, new AreaSelectListener(this)).build();
            // Data is loaded only when the picker is built, so the first open shows the picker's
            // own starting position.
            areaPicker.setPickerData(viewModel.areaList);
        } else {
            // indexOf returns -1 when the selected area is not in areaList, and that value is
            // passed to the picker unchanged.
            areaPicker.setCurrentItem(viewModel.areaList.indexOf(viewModel.selectedArea.get()));
        }
        areaPicker.show();
    }

    public final void showStateDialog() {
        if (statePicker == null) {
            statePicker = new OptionsPickerBuilder(this, new StateSelectListener(this)).build();
            statePicker.setPickerData(viewModel.stateOptions);
        } else {
            // Same repositioning as the area picker, looked up in stateOptions by the selected
            // state's value.
            statePicker.setCurrentItem(viewModel.stateOptions.indexOf(viewModel.selectedState.get()));
        }
        statePicker.show();
    }

    @Override
    public void initView() {
        bindRefreshView(binding.scrollView, viewModel.loadMoreFooter);
    }
}
