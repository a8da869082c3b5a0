/*
 * Abstract binding for a recommended-company row. It holds four TextViews for the name, subsidy
 * summary, target tag and policy button, plus the bindable RecommendCompany in mData that the
 * subclass reads.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.company.entity.RecommendCompany;

public abstract class ItemListRecommendCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView fundText;

  @NonNull
  public final TextView targetTag;

  /**
   * No binding expression in the subclass writes to this view; it is only exposed as a field.
   */
  @NonNull
  public final TextView policyButton;

  @Bindable
  public RecommendCompany mData;

  public ItemListRecommendCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, TextView fundText, TextView targetTag, TextView policyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.fundText = fundText;
    this.targetTag = targetTag;
    this.policyButton = policyButton;
  }
}
