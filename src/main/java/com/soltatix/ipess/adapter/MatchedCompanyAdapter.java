/*
 * Binding list adapter whose rows may be of any type. For RecommendCompany rows, it wires two
 * click targets to the listener before the base class binds the row. The listener is checked at
 * bind time, so rows bound while it is null get no new handlers until they are bound again.
 */
package com.soltatix.ipess.adapter;

import androidx.databinding.ViewDataBinding;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListRecommendCompanyBinding;
import com.soltatix.ipess.module.company.entity.RecommendCompany;

/**
 * Rows of the companies matched to a policy: the name opens the company, the policy button the
 * company's policy match.
 */
public class MatchedCompanyAdapter extends BindingRecyclerViewAdapter<Object> {

    public OnMatchedCompanyListener eventListener;

    public interface OnMatchedCompanyListener {
        void onItemClick(RecommendCompany company);

        void onPolicyClick(RecommendCompany company);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        // Only RecommendCompany rows are cast to ItemListRecommendCompanyBinding; other items skip
        // the wiring. With no listener, a recycled row keeps whatever handlers its last bind set.
        if (item instanceof RecommendCompany && eventListener != null) {
            RecommendCompany company = (RecommendCompany) item;
            ItemListRecommendCompanyBinding companyBinding = (ItemListRecommendCompanyBinding) binding;
            // Each lambda captures this row's company, so every bind replaces the handlers with
            // ones for the new item.
            companyBinding.companyName.setOnClickListener(v -> eventListener.onItemClick(company));
            companyBinding.policyButton.setOnClickListener(v -> eventListener.onPolicyClick(company));
        }
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    public void setOnClickListener(OnMatchedCompanyListener listener) {
        eventListener = listener;
    }
}
