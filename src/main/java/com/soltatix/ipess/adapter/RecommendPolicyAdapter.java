package com.soltatix.ipess.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListSmartRecommendBinding;
import com.soltatix.ipess.module.policy.entity.Policy;

/**
 * Typed as Object so the list can hold other item types. Only Policy items get the status badge
 * statusText and the date text dateText; everything else goes straight to super.
 */
public class RecommendPolicyAdapter extends BindingRecyclerViewAdapter<Object> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {

        if (item instanceof Policy) {
            Policy policy = (Policy) item;
            ItemListSmartRecommendBinding smartRecommendBinding = (ItemListSmartRecommendBinding) binding;
            // statusText is made visible first because rows are recycled; the default branch hides it
            // again.
            smartRecommendBinding.statusText.setVisibility(View.VISIBLE);
            // Switching on a String needs a non-null status. Any status other than "1" or "2"
            // hides statusText.
            switch (policy.getStatus()) {
                case "1":
                    smartRecommendBinding.statusText.setText("即将开放");
                    smartRecommendBinding.statusText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131034267));
                    smartRecommendBinding.statusText.setBackgroundResource(2131165373);
                    // The "start~end" form is used only when both dates are non-empty; otherwise dateText
                    // says the application period is still to be decided.
                    if (!TextUtils.isEmpty(policy.getStartDate()) && !TextUtils.isEmpty(policy.getEndDate())) {
                        smartRecommendBinding.dateText.setText(policy.getStartDate() + "~" + policy.getEndDate());
                    } else {
                        smartRecommendBinding.dateText.setText("申报时间待定");
                    }
                    break;
                case "2":
                    smartRecommendBinding.statusText.setText("申报中");
                    smartRecommendBinding.statusText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131034172));
                    smartRecommendBinding.statusText.setBackgroundResource(2131165372);
                    smartRecommendBinding.dateText.setText(policy.getStartDate() + "~" + policy.getEndDate());
                    break;
                default:
                    smartRecommendBinding.statusText.setVisibility(View.GONE);
                    break;
            }
        }

        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
