/*
 * Binds a TargetCompanyViewModel to the target-company manage screen, which has a search field
 * with a clear button, filter and count TextViews, an empty-state image and text, a role-gated
 * Group and a RecyclerView of companies. Seven observed fields each own one dirty bit from 0x1 to
 * 0x40, the view model owns 0x80 and full invalidation owns 0x100. onFieldChange and setViewModel
 * set bits, and executeBindings snapshots and clears them, then recomputes and applies only the
 * matching views. The model keyword is pushed into searchInput, and user edits are reported to
 * searchInputandroidTextAttrChanged, which is installed during the first full pass.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.core.ui.binding.SearchInputListener;
import app.company.search.TargetCompanyViewModel;

import com.soltatix.bindingview.bindingadapter.view.ViewBindingAdapter;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

public class ActivityTargetCompanyManageBindingImpl extends ActivityTargetCompanyManageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 11 to 16 are views found by id rather than by tag; the rest of slots 0 to 10 come from
    // tags.
    sViewsWithIds.put(R.id.divider_top, 11);
    sViewsWithIds.put(R.id.divider_bottom, 12);
    sViewsWithIds.put(R.id.header_divider, 13);
    sViewsWithIds.put(R.id.empty_divider, 14);
    sViewsWithIds.put(R.id.scroll_view, 15);
    sViewsWithIds.put(R.id.footer_divider, 16);
  }

  public TargetCompanyClickListener mTargetCompanyClickListener;

  /**
   * Attached to searchInput once, in the 0x100 block. The text-watcher adapter invokes it when the
   * field's text changes, and it receives this binding at construction.
   */
  public InverseBindingListener searchInputandroidTextAttrChanged = new SearchInputListener(this);

  public long mDirtyFlags = -1;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView10;

  @NonNull
  public final Group mboundView4;

  public ActivityTargetCompanyManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 17 slots, indices 0 to 16, covering the tagged views and the six id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ActivityTargetCompanyManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
    super(bindingComponent, root, 7
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.soltatix.common.widget.DampingScrollView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[13]
        , (com.soltatix.common.widget.CustomToolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags used during mapping on each tagged view, including the three kept only in
    // this class.
    this.searchInput.setTag(null);
    this.searchClearButton.setTag(null);
    this.emptyImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    this.departmentFilterText.setTag(null);
    this.notTargetText.setTag(null);
    this.targetText.setTag(null);
    setRootTag(root);
    // Runs the first pass with mViewModel still null, so counts default to 0, texts to null and
    // flags to false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 alone is enough: the outer 0x1ff test and every inner mask contain it, so all
        // branches run.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewmodel == variableId) {
      setViewModel((TargetCompanyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TargetCompanyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x80 is part of every per-field mask (0x181 through 0x1c0), so a new view model
        // refreshes everything except the one-time 0x100 setup.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateRegistration calls: 0 hasManageRole, 1 searchKeyword, 2 listItems, 3
    // targetCompanies, 4 organName, 5 notTargetCount, 6 targetCount.
    switch (localFieldId) {
      case 0 : {
        return onHasManageRoleChange((androidx.databinding.ObservableBoolean) object, fieldId);
      }
      case 1 : {
        return onKeywordChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      case 2 : {
        return onItemsChange((com.soltatix.bindingview.collections.MergeObservableList<java.lang.Object>) object, fieldId);
      }
      case 3 : {
        return onCompanyListChange((androidx.databinding.ObservableList<com.soltatix.ipess.module.company.entity.TargetCompany>) object, fieldId);
      }
      case 4 : {
        return onNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      case 5 : {
        return onNotTargetCountChange((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 6 : {
        return onTargetCountChange((androidx.databinding.ObservableInt) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onHasManageRoleChange(androidx.databinding.ObservableBoolean ViewModelHasManageRole, int fieldId) {
    // Each handler below accepts only BR._all, sets its own bit (0x1 doubling up to 0x40) and
    // returns true; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onKeywordChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKeyword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onItemsChange(com.soltatix.bindingview.collections.MergeObservableList<java.lang.Object> ViewModelListItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCompanyListChange(androidx.databinding.ObservableList<com.soltatix.ipess.module.company.entity.TargetCompany> ViewModelTargetCompanies, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelOrganName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNotTargetCountChange(androidx.databinding.ObservableInt ViewModelNotTargetCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTargetCountChange(androidx.databinding.ObservableInt ViewModelTargetCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reads and clears under the lock, so a change arriving during this pass sets new bits and
        // triggers another pass.
        mDirtyFlags = 0;
    }
    java.lang.String viewModelNotTargetCountText = null;
    int viewModelNotTargetCountGet = 0;
    int viewModelTargetCountGet = 0;
    java.lang.String viewModelTargetCountText = null;
    androidx.databinding.ObservableBoolean viewModelHasManageRole = null;
    boolean viewModelHasManageRoleGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
    androidx.databinding.ObservableList<com.soltatix.ipess.module.company.entity.TargetCompany> viewModelCompanyList = null;
    com.soltatix.bindingview.collections.MergeObservableList<java.lang.Object> viewModelListItems = null;
    java.lang.String viewModelSearchKeywordGet = null;
    int viewModelCompanyListSize = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelOrganName = null;
    java.lang.String viewModelOrganNameGet = null;
    boolean viewModelSearchKeywordLength0 = false;
    com.soltatix.bindingview.ItemBinding viewModelItemBinding = null;
    androidx.databinding.ObservableInt viewModelNotTargetCount = null;
    androidx.databinding.ObservableInt viewModelTargetCount = null;
    com.soltatix.ipess.adapter.TargetCompanyAdapter viewModelAdapter = null;
    boolean viewModelCompanyListSizeInt0ViewModelCompanyListSizeEquals0 = false;
    TargetCompanyViewModel viewModel = mViewModel;
    TargetCompanyClickListener targetCompanyClickListener = null;
    com.soltatix.bindingview.command.ReplyCommand2<androidx.recyclerview.widget.RecyclerView.ViewHolder, Integer> viewModelItemClickCommand = null;

    // 0x1ff covers all nine bits, so this block runs on any pending change. The view updates after
    // it use the same inner masks.
    if ((dirtyFlags & 0x1ffL) != 0) {

        // 0x181 is a hasManageRole change, a new model, or invalidation; a missing model or field
        // leaves the flag false.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasManageRole
                    viewModelHasManageRole = viewModel.hasManageRole;
                }
                // Points slot 0 at the current hasManageRole, or unregisters it when there is no
                // model.
                updateRegistration(0, viewModelHasManageRole);

                if (viewModelHasManageRole != null) {
                    // read viewModel.hasManageRole.get()
                    viewModelHasManageRoleGet = viewModelHasManageRole.get();
                }
        }
        // Keyword examples: "" and null give false, and "ab" gives true for the clear button.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchKeyword
                    viewModelSearchKeyword = viewModel.searchKeyword;
                }
                updateRegistration(1, viewModelSearchKeyword);

                // A null keyword counts as length 0, so the searchClearButton display flag is true only
                // for non-empty text.
                if (viewModelSearchKeyword != null) {
                    // read viewModel.searchKeyword.get()
                    viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                }

                    // read (viewModel.searchKeyword.get()).length() != 0
                    viewModelSearchKeywordLength0 = (viewModelSearchKeywordGet != null ? viewModelSearchKeywordGet.length() : 0) != 0;
        }
        // The item binding, list, adapter and click command are reread together because setAdapter
        // takes all four in one call.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listItems
                    viewModelListItems = viewModel.listItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
                updateRegistration(2, viewModelListItems);
        }
        // A null list counts as size 0, so the empty flag is true both for an empty list and for a
        // missing model; 3 companies gives false.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetCompanies
                    viewModelCompanyList = viewModel.targetCompanies;
                }
                updateRegistration(3, viewModelCompanyList);

                    // read viewModel.targetCompanies.size()
                    viewModelCompanyListSize = viewModelCompanyList != null ? viewModelCompanyList.size() : 0;
                    // read viewModel.targetCompanies.size() == 0
                    viewModelCompanyListSizeInt0ViewModelCompanyListSizeEquals0 = (viewModelCompanyListSize) == (0);
        }
        // A missing organName leaves departmentFilterText with null text.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.organName
                    viewModelOrganName = viewModel.organName;
                }
                updateRegistration(4, viewModelOrganName);

                if (viewModelOrganName != null) {
                    // read viewModel.organName.get()
                    viewModelOrganNameGet = viewModelOrganName.get();
                }
        }
        // When the field or model is null the count stays 0, so the text is still formatted; a
        // count of 5 fills the string resource's pattern with 5.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notTargetCount
                    viewModelNotTargetCount = viewModel.notTargetCount;
                }
                updateRegistration(5, viewModelNotTargetCount);
                if (viewModelNotTargetCount != null) {
                    // read viewModel.notTargetCount.get()
                    viewModelNotTargetCountGet = viewModelNotTargetCount.get();
                }
            viewModelNotTargetCountText = java.lang.String.format(this.notTargetText.getResources().getString(2131689639), viewModelNotTargetCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetCount
                    viewModelTargetCount = viewModel.targetCount;
                }
                updateRegistration(6, viewModelTargetCount);
                if (viewModelTargetCount != null) {
                    // read viewModel.targetCount.get()
                    viewModelTargetCountGet = viewModelTargetCount.get();
                }
            // Same as the not-target text: the targetCount value, 0 when absent, is formatted into
            // its own string resource.
            viewModelTargetCountText = java.lang.String.format(this.targetText.getResources().getString(2131689809), viewModelTargetCountGet);
        }
        // The listener depends only on the model itself; with a null model it stays null, and the
        // four views lose their click handling.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // one click listener instance is kept and rebound to the current view model
                    targetCompanyClickListener = (mTargetCompanyClickListener == null
                        ? (mTargetCompanyClickListener = new TargetCompanyClickListener())
                        : mTargetCompanyClickListener).setValue(viewModel);
                }
        }
    }
        // TextViewBindingAdapter.setText skips text equal to what the field already shows, which
        // keeps the cursor in place while user edits flow back through the listener.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchKeywordGet);
            ViewBindingAdapter.setDisplay(this.searchClearButton, viewModelSearchKeywordLength0);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Installed only on full invalidation; only the attribute-changed listener is passed,
            // and the other three watcher callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter.setLayoutManager(this.recyclerView, com.soltatix.bindingview.LayoutManagers.linear());
            CustomToolbar.setShowBack(this.toolbar, true);
            // The title comes from a string resource, resolved through the toolbar's Resources.
            this.toolbar.setTitle(this.toolbar.getResources().getString(2131689811));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // One listener serves all four views, and onViewClick receives the clicked view to
            // tell them apart.
            this.searchClearButton.setOnClickListener(targetCompanyClickListener);
            this.departmentFilterText.setOnClickListener(targetCompanyClickListener);
            this.notTargetText.setOnClickListener(targetCompanyClickListener);
            this.targetText.setOnClickListener(targetCompanyClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // emptyImage and mboundView10 follow the same flag, which is set when targetCompanies
            // is empty or absent.
            ViewBindingAdapter.setDisplay(this.emptyImage, viewModelCompanyListSizeInt0ViewModelCompanyListSizeEquals0);
            ViewBindingAdapter.setDisplay(this.mboundView10, viewModelCompanyListSizeInt0ViewModelCompanyListSizeEquals0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView4 is a ConstraintLayout Group, and the hasManageRole flag, false when
            // absent, is applied to it.
            ViewBindingAdapter.setDisplay(this.mboundView4, viewModelHasManageRoleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Rebinds the RecyclerView whenever any of the four adapter inputs may have changed.
            com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelListItems, viewModelAdapter, null, null, viewModelItemClickCommand, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Shows organName's current value as the department filter label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentFilterText, viewModelOrganNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notTargetText, viewModelNotTargetCountText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetText, viewModelTargetCountText);
        }
    }

    /**
     * Forwards clicks to the stored view model's onViewClick. setValue returns null for a null
     * model, so the result can go straight to setOnClickListener.
     */
    public static class TargetCompanyClickListener implements android.view.View.OnClickListener{
        public TargetCompanyViewModel value;
        public TargetCompanyClickListener setValue(TargetCompanyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
