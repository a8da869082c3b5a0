package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.company.entity.TargetCompany;

/**
 * A target company row. TargetCompanyAdapter sets q (intention tag), p (registered-user count)
 * and g (its arrow) itself and attaches the clicks of e (view), f (more), i (edit in-charge) and
 * j (remove); setCheckable shows i, setData sets the company.
 */
public abstract class ItemListTargetCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView userText;

  @Bindable
  public TargetCompany mData;

  public boolean mCheckable;

  public ItemListTargetCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView e, TextView f, TextView g, TextView i, TextView j, TextView p, TextView q,
      TextView nameText, TextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
    this.j = j;
    this.p = p;
    this.q = q;
    this.nameText = nameText;
    this.userText = userText;
  }

  public abstract void setCheckable(boolean checkable);

  public abstract void setData(TargetCompany data);
}
