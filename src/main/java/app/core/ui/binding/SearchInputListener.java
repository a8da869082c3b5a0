/*
 * Inverse binding listener for the target company search box: each time the text changes, it
 * copies the box's current text into the bound view model's searchKeyword.
 */
package app.core.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.company.search.TargetCompanyViewModel;

import com.soltatix.ipess.databinding.ActivityTargetCompanyManageBindingImpl;

/**
 * Writes the text typed into the target company search box back to the view model's searchKeyword.
 */
public class SearchInputListener implements InverseBindingListener {

    public final ActivityTargetCompanyManageBindingImpl binding;

    public SearchInputListener(ActivityTargetCompanyManageBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // mViewModel can be null before a view model is bound; the typed text is then not copied
        // anywhere.
        TargetCompanyViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            // getTextString reads searchInput's current text as a String for the observable field.
            viewModel.searchKeyword.set(TextViewBindingAdapter.getTextString(binding.searchInput));
        }
    }
}
