/*
 * Binds search results in a list that may hold other item types. For a Policy item it sets the row
 * data and rebuilds labelLayout with one styled TextView per label, or hides labelLayout when
 * there are no labels. Every item, Policy or not, is then passed to super.
 */
package com.soltatix.ipess.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.core.base.util.DensityUtil;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListSearchPolicyBinding;
import com.soltatix.ipess.module.policy.entity.Policy;

public class SearchPolicyAdapter extends BindingRecyclerViewAdapter<Object> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        if (item instanceof Policy) {
            Policy policy = (Policy) item;
            ItemListSearchPolicyBinding searchPolicyBinding = (ItemListSearchPolicyBinding) binding;
            searchPolicyBinding.setData(policy);
            // Old labels are cleared first because rows are recycled. Without this, the previous
            // policy's labels would stay in front of the new ones.
            searchPolicyBinding.labelLayout.removeAllViews();
            // A null list and an empty list are treated the same way.
            if (policy.getLabelList() != null && !policy.getLabelList().isEmpty()) {
                searchPolicyBinding.labelLayout.setVisibility(View.VISIBLE);
                //动态拼装政策标签
                for (String label : policy.getLabelList()) {
                    Context context = searchPolicyBinding.getRoot().getContext();
                    TextView textView = new TextView(context);
                    // The padding is 4dp left and right, 2dp top and 0 bottom, each converted to
                    // pixels with DensityUtil.dpToPx.
                    textView.setPadding(DensityUtil.dpToPx(context, 4f), DensityUtil.dpToPx(context, 2f),
                            DensityUtil.dpToPx(context, 4f), 0);
                    // These params are set before the margins so that getLayoutParams below
                    // returns a LinearLayout.LayoutParams. The cast there depends on this.
                    textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setBackgroundResource(2131165350);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textView.setTextColor(ContextCompat.getColor(context, 2131034203));
                    textView.setText(label);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    // Margins of 8dp on the right and 4dp on the bottom space the labels apart;
                    // left and top are 0.
                    params.setMargins(0, 0, DensityUtil.dpToPx(context, 8f), DensityUtil.dpToPx(context, 4f));
                    textView.setLayoutParams(params);
                    // Labels are added in the same order as the list.
                    searchPolicyBinding.labelLayout.addView(textView);
                }
            } else {
                // A null or empty label list hides labelLayout.
                searchPolicyBinding.labelLayout.setVisibility(View.GONE);
            }
        }

        // Non-Policy items reach here unchanged.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
