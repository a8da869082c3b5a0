/*
 * Builds the industry picker's lists when the industry request returns: prepends a synthetic all
 * category holding every child, restores preselected children by id, and shows the all category
 * first.
 */
package app.viewmodel.select;

import android.content.Context;
import android.text.TextUtils;

import com.soltatix.ipess.module.common.entity.Industry;

import java.util.ArrayList;
import java.util.List;

import app.mobile.client.net.BaseSubscriber;

class IndustryLoadSubscriber extends BaseSubscriber<List<Industry>> {
    private final IndustrySelectViewModel viewModel;
    private final ArrayList<String> selectedIds;

    IndustryLoadSubscriber(IndustrySelectViewModel viewModel, Context context, ArrayList<String> selectedIds) {
        super(context);
        this.viewModel = viewModel;
        // Extras without a preselected id list preselect nothing.
        this.selectedIds = selectedIds != null ? selectedIds : new ArrayList<>();
    }

    @Override
    public void onNext(List<Industry> industries) {
        // The all entry has no id, and its children are the same Industry objects as the real
        // categories' children, so a select flag set in one view shows in the other.
        Industry all = new Industry();
        all.setShowName("全部");
        viewModel.categories.add(all);
        viewModel.categories.addAll(industries);
        viewModel.categories.get(0).select.set(true);
        for (Industry industry : industries) {
            all.getChildren().addAll(industry.getChildren());
            for (Industry child : industry.getChildren()) {
                // The break stops at the first matching id, so if ids A and A are given, child A
                // is added once and the count is 1.
                for (String selectedId : selectedIds) {
                    if (TextUtils.equals(child.getParamId(), selectedId)) {
                        child.select.set(true);
                        viewModel.selectedIndustries.add(child);
                        break;
                    }
                }
            }
        }
        // With no matches, the counter keeps its initial value and the label is left unset.
        if (viewModel.selectedIndustries.size() > 0) {
            viewModel.setSelectedCount(viewModel.selectedIndustries.size());
            viewModel.selectedCountText.set(String.format("已选%d个", viewModel.getSelectedCount()));
        }
        viewModel.subIndustries.addAll(all.getChildren());
    }
}
