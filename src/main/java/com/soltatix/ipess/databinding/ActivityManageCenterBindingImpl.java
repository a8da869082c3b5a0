/*
 * Binds a toolbar, an ItemUserInfoLayout and a territory text view to a ManageCenterViewModel.
 * Observable fields of the model report through onFieldChange and set one bit each in mDirtyFlags,
 * while setViewmodel and invalidateAll set the two high bits; each change requests a rebind.
 * executeBindings takes and clears the flags, re-reads the model values under set bits and moves
 * its listeners to the current observables. It then hands the results to ItemUserInfoLayout, the
 * territory text and the toolbar.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.client.ui.module.manage.viewmodel.ManageCenterViewModel;

import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.widget.ItemUserInfoLayout;

public class ActivityManageCenterBindingImpl extends ActivityManageCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id rather than by binding tag, valued by their slot in the bindings
        // array. Slots 4 and 5 follow the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.tv_territory_name, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Six slots cover indexes 0 to 5 used by the constructor below.
     */
    public ActivityManageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * 4 is the count of observable local fields, matching onFieldChange cases 0 to 3. Only the
     * tagged views in slots 0 to 3 have their lookup tags cleared; slots 4 and 5 come from
     * sViewsWithIds.
     */
    public ActivityManageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[5]
                , (ItemUserInfoLayout) bindings[3]
                , (TextView) bindings[2]
                , (CustomToolbar) bindings[1]
                , (ImageView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfo.setTag(null);
        this.territoryText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20 alone. Every mask in executeBindings includes that
                // bit (0x20 & 0x33 = 0x20), so all values are re-read and the fixed toolbar
                // settings are reapplied.
                mDirtyFlags = 0x20L;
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
        // BR.viewmodel is the id reported in setViewmodel. Other ids return false.
        if (BR.viewmodel == variableId) {
            setViewmodel((ManageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ManageCenterViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // 0x10 is inside every value mask, so a new or null model re-reads all four
            // observables and the head callback, and re-registers listeners. The toolbar block
            // under 0x20 does not run.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the first argument of updateRegistration: 0 avatarUrl, 1 name, 2
        // user, 3 duty. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAvatarUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelUser((ObservableField<User>) object, fieldId);
            case 3 :
                return onChangeViewmodelDuty((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelAvatarUrl(ObservableField<String> viewmodelAvatarUrl, int fieldId) {
        // Only whole-value changes, BR._all, mark a bit, and true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelName(ObservableField<String> viewmodelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelUser(ObservableField<User> viewmodelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelDuty(ObservableField<String> viewmodelDuty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change during this pass sets a new bit and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelAvatarUrlGet = null;
        ManageCenterViewModel viewmodel = viewModel;
        String viewmodelDutyGet = null;
        String viewmodelNameGet = null;
        ObservableField<String> viewmodelAvatarUrl = null;
        ObservableField<User> viewmodelUser = null;
        ObservableField<String> viewmodelDuty = null;
        ObservableField<String> viewmodelName = null;
        User viewmodelUserGet = null;
        ReplyCommand viewmodelHeadCallback = null;
        String viewmodelUserGetTerritoryName = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // headCallback is read as a plain field with no registration, so replacing it inside
            // the model reaches userInfo only after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.headCallback
                        viewmodelHeadCallback = viewmodel.headCallback;
                    }
            }
            // Mask 0x33 reads avatarUrl and name together because setAvatar takes both, so a
            // change to either re-reads both.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.avatarUrl
                        viewmodelAvatarUrl = viewmodel.avatarUrl;
                        // read viewmodel.name
                        viewmodelName = viewmodel.name;
                    }
                    // Moves local fields 0 and 1 to the current model's observables. With a null
                    // model nothing is registered, and the old fields stop notifying this binding.
                    updateRegistration(0, viewmodelAvatarUrl);
                    updateRegistration(1, viewmodelName);


                    if (viewmodelAvatarUrl != null) {
                        // read viewmodel.avatarUrl.get()
                        viewmodelAvatarUrlGet = viewmodelAvatarUrl.get();
                    }
                    if (viewmodelName != null) {
                        // read viewmodel.name.get()
                        viewmodelNameGet = viewmodelName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.user
                        viewmodelUser = viewmodel.user;
                    }
                    updateRegistration(2, viewmodelUser);


                    if (viewmodelUser != null) {
                        // read viewmodel.user.get()
                        viewmodelUserGet = viewmodelUser.get();
                    }


                    // A null model, field or user leaves the territory name null, which clears
                    // territoryText below.
                    if (viewmodelUserGet != null) {
                        // read viewmodel.user.get().territoryName
                        viewmodelUserGetTerritoryName = viewmodelUserGet.getTerritoryName();
                    }
            }
            // Mask 0x38 reads duty alone.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.duty
                        viewmodelDuty = viewmodel.duty;
                    }
                    updateRegistration(3, viewmodelDuty);


                    if (viewmodelDuty != null) {
                        // read viewmodel.duty.get()
                        viewmodelDutyGet = viewmodelDuty.get();
                    }
            }
        }
        // The click command is reapplied only with a new model or an invalidation, matching when
        // headCallback is read.
        if ((dirtyFlags & 0x30L) != 0) {
            ItemUserInfoLayout.setClickCmd(this.userInfo, viewmodelHeadCallback);
        }
        // setUserInfo gets the whole User, possibly null, in the same pass that sets
        // territoryText.
        if ((dirtyFlags & 0x34L) != 0) {
            ItemUserInfoLayout.setUserInfo(this.userInfo, viewmodelUserGet);
            TextViewBindingAdapter.setText(this.territoryText, viewmodelUserGetTerritoryName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ItemUserInfoLayout.setDuty(this.userInfo, viewmodelDutyGet);
        }
        // Both values may be null, e.g. when no model is set.
        if ((dirtyFlags & 0x33L) != 0) {
            ItemUserInfoLayout.setAvatar(this.userInfo, viewmodelAvatarUrlGet, viewmodelNameGet);
        }
        // Fixed toolbar settings that read no model value and run only under 0x20: the toolbar is
        // marked as a child page and titled from a fixed resource string.
        if ((dirtyFlags & 0x20L) != 0) {
            CustomToolbar.setIsChildPageExt(this.toolbar, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(2131689613));
        }
    }
    // one bit per observed field, 0x10 for the view model, 0x20 for the static values
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
