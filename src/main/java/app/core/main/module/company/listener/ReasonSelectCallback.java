/*
 * Property-change callback that restyles one reason cell's text and background each time it fires.
 */
package app.core.main.module.company.listener;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.soltatix.ipess.R;
import com.soltatix.ipess.databinding.ItemGridReasonBinding;
import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;
import com.soltatix.ipess.network.bean.Reason;

/**
 * Shows on the reason's cell whether it is chosen.
 */
public class ReasonSelectCallback extends Observable.OnPropertyChangedCallback {
    public final TargetCompanyManageActivity activity;
    public final Reason reason;
    public final ItemGridReasonBinding binding;

    public ReasonSelectCallback(TargetCompanyManageActivity activity, Reason reason, ItemGridReasonBinding binding) {
        this.activity = activity;
        this.reason = reason;
        this.binding = binding;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The state is read from the reason itself, not from sender or propertyId, so any
        // notification repaints the cell from the current value.
        boolean chosen = reason.select.get();
        // Chosen cells get primary text on bg_selected, the others gray text on a transparent
        // background, so an unchosen cell shows whatever lies behind it.
        binding.reasonView.setTextColor(ContextCompat.getColor(activity, chosen ? R.color.primary : R.color.text_gray));
        binding.reasonView.setBackgroundColor(ContextCompat.getColor(activity, chosen ? R.color.bg_selected : R.color.transparent));
    }
}
