/*
 * Abstract binding for a company search-result row. It exposes the title and description TextViews
 * and holds the bindable SearchCompanyInfo in mData for the subclass to render.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;

public abstract class ItemListSearchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyDesc;

  @Bindable
  public SearchCompanyInfo mData;

  public ItemListSearchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, TextView companyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.companyDesc = companyDesc;
  }
}
