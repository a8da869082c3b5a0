/*
 * Backs the industry picker: shows categories alongside the current category's sub-industries,
 * tracks which sub-industries are chosen, and returns them to the caller. onCreate reads the edit
 * mode and preselected ids from the extras and starts loading. IndustryLoadSubscriber then fills
 * the lists, the category, toggle, clear and close commands change them, and confirm returns the
 * result. selectedCount is kept beside selectedIndustries rather than derived from its size, so
 * every path that changes the list also adjusts the counter and the label.
 */
package app.viewmodel.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.bindingview.command.ReplyCommand2;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.adapter.SelectIndustryAdapter;
import com.soltatix.ipess.module.common.entity.Industry;
import com.soltatix.ipess.network.model.CommonModel;

import java.util.ArrayList;

import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;

public class IndustrySelectViewModel extends BaseViewModel {

    public final ObservableField<String> selectedCountText = new ObservableField<>();
    /**
     * Must equal selectedIndustries.size(); the toggle and clear actions keep the two in step, and
     * the toggle action checks the limit of 6 in edit mode 3 against this counter.
     */
    public int selectedCount = 0;
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    public ReplyCommand confirmCommand = new ReplyCommand(new ConfirmAction(this));
    public final ObservableList<Industry> categories = new ObservableArrayList<>();
    public final ObservableList<Industry> subIndustries = new ObservableArrayList<>();
    public final ItemBinding<Industry> categoryBinding = ItemBinding.of(BR.data, 2131427441);
    public final ItemBinding<Industry> subItemBinding = ItemBinding.of(BR.data, 2131427439);
    /**
     * Read from the edit_mode extra, defaulting to 1; modes 2 and 3 return a result on confirm,
     * and mode 3 also caps the selection at 6.
     */
    public int editMode;
    public SelectIndustryAdapter adapter = new SelectIndustryAdapter();
    public final ObservableList<Industry> selectedIndustries = new ObservableArrayList<>();
    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> categoryClickCommand = new ReplyCommand2<>(new CategorySelectAction(this));
    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> industryClickCommand = new ReplyCommand2<>(new IndustryToggleAction(this));
    public final ReplyCommand closeCommand = new ReplyCommand(new CloseAction(this));
    public final ReplyCommand clearCommand = new ReplyCommand(new ClearSelectionAction(this));

    @Override
    public void onCreate(Bundle extras) {
        // Without extras nothing is loaded and editMode stays 0.
        if (extras != null) {
            editMode = extras.getInt("edit_mode", 1);
            loadIndustries(extras);
        }
    }

    public final void loadIndustries(Bundle extras) {
        // Preselected ids arrive as strings under intent_data, and the subscriber treats a missing
        // list as empty.
        ArrayList<String> selectedIds = extras.getStringArrayList("intent_data");
        CommonModel.getInstance().getIndustry()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new IndustryLoadSubscriber(this, viewRef.get().getContext(), selectedIds));
    }

    public void addCustomIndustry(String customIndustry) {
        Industry industry = new Industry();
        industry.setShowName(customIndustry);
        // The custom entry goes into the last category's children and into whichever sub-list is
        // shown now; an empty category list makes get(-1) throw.
        categories.get(categories.size() - 1).getChildren().add(industry);
        subIndustries.add(industry);
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    void incrementSelectedCount() {
        selectedCount++;
    }

    void decrementSelectedCount() {
        selectedCount--;
    }

    public int getEditMode() {
        return editMode;
    }

    public final void collectSelectionIds() {
        ArrayList<String> selectedIds = new ArrayList<>();
        for (int i = 0; i < selectedIndustries.size(); i++) {
            Industry industry = selectedIndustries.get(i);
            selectedIds.add(industry.getParamId());
        }
        // Only modes 2 and 3 reach returnResult; in any other mode, confirm leaves the screen
        // open.
        switch (editMode) {
            case 2:
            case 3:
                returnResult();
        }
    }

    /**
     * Returns the selected Industry objects, not ids, under "intent_data" with RESULT_OK,
     * then finishes.
     */
    public final void returnResult() {
        Intent data = new Intent();
        Bundle extras = new Bundle();
        // Copies the selection into an ArrayList because putParcelableArrayList takes that type.
        ArrayList<Industry> industries = new ArrayList<>();
        for (Industry industry : selectedIndustries) {
            industries.add(industry);
        }

        extras.putParcelableArrayList("intent_data", industries);
        data.putExtras(extras);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
