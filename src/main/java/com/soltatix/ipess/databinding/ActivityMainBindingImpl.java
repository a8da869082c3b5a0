/*
 * Binds the home screen layout to a HomeViewModel. The constructor looks up every view once
 * through mapBindings, and after that each change only sets bits in mDirtyFlags and schedules a
 * rebind. Observable fields of the model report through onFieldChange, which routes by local field
 * id to one handler per field, while setViewmodel and invalidateAll set the two high bits.
 * executeBindings takes and clears the flags, re-reads only the model values whose bits are set
 * and re-registers their listeners. It then pushes text, click handling and visibility onto the
 * views, and OnClickListenerImpl forwards clicks from many of those views to the model's onClick.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.viewmodel.select.HomeViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.UserStatistics;
import com.soltatix.ipess.widget.AvatarLayout;
import com.soltatix.ipess.widget.FunctionLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Declares only rootLayout and the shared click listener itself; every other view field and
 * viewModel are assigned through ActivityMainBinding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression, keyed by view id and valued by their slot in
     * the bindings array. Slots 33 to 45 follow the 33 tagged views in slots 0 to 32.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smartRefresh, 33);
        sViewsWithIds.put(R.id.sv_empty, 34);
        sViewsWithIds.put(R.id.layer_data_statistics, 35);
        sViewsWithIds.put(R.id.layer_device_type, 36);
        sViewsWithIds.put(R.id.layer_food_safe_insured, 37);
        sViewsWithIds.put(R.id.layer_function, 38);
        sViewsWithIds.put(R.id.line_device_qy, 39);
        sViewsWithIds.put(R.id.line_field_facility, 40);
        sViewsWithIds.put(R.id.line_freezer_score, 41);
        sViewsWithIds.put(R.id.layer_management, 42);
        sViewsWithIds.put(R.id.tv_data_statistics, 43);
        sViewsWithIds.put(R.id.tv_device_type, 44);
        sViewsWithIds.put(R.id.tv_function_title, 45);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * One listener instance reused across rebinds. executeBindings creates it the first time it is
     * needed and afterwards only swaps the model it forwards to.
     */
    public OnClickListenerImpl mViewmodelOnClickAndroidViewViewOnClickListener;

    /**
     * Allocates 46 slots, one per index used below: 0 is the root, 1 to 32 hold views with bound
     * expressions, and 33 to 45 hold the id-only views from sViewsWithIds.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 passed up is the number of observable local fields, matching onFieldChange cases 0 to
     * 7 and the first argument of each updateRegistration call. Each cast relies on its index
     * matching the slot mapBindings gave that view.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (AvatarLayout) bindings[5]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[36]
                , (TextView) bindings[10]
                , (ImageView) bindings[12]
                , (TextView) bindings[11]
                , (View) bindings[41]
                , (View) bindings[40]
                , (View) bindings[39]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[37]
                , (ConstraintLayout) bindings[35]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (FunctionLayout) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (ImageView) bindings[8]
                , (SmartRefreshLayout) bindings[33]
                , (ImageView) bindings[34]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (CustomToolbar) bindings[1]
                , (TextView) bindings[43]
                , (TextView) bindings[21]
                , (TextView) bindings[45]
                , (TextView) bindings[38]
                , (TextView) bindings[44]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[42]
                , (FunctionLayout) bindings[23]
                );
        // Clears the lookup tag on each view that holds a bound expression once it has been found.
        // The root gets its own tag from setRootTag below.
        this.totalCountText.setTag(null);
        this.secondShortcutText.setTag(null);
        this.avatarLayout.setTag(null);
        this.fourthEntryLayout.setTag(null);
        this.sixthEntryLayout.setTag(null);
        this.secondEntryLayout.setTag(null);
        this.thirdEntryLayout.setTag(null);
        this.fifthEntryLayout.setTag(null);
        this.firstEntryLayout.setTag(null);
        this.manageLabelText.setTag(null);
        this.manageArrowImage.setTag(null);
        this.organNameText.setTag(null);
        this.userPositionText.setTag(null);
        this.territoryActionText.setTag(null);
        // Slot 0 is the layout root, kept in this class rather than passed to the base
        // constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userActionText.setTag(null);
        this.userNameText.setTag(null);
        this.activeFunctionLayout.setTag(null);
        this.todayIncreasedCountText.setTag(null);
        this.firstShortcutText.setTag(null);
        this.userActionImage.setTag(null);
        this.territoryArrowImage.setTag(null);
        this.territoryNameText.setTag(null);
        this.toolbar.setTag(null);
        this.sixthShortcutText.setTag(null);
        this.firstLinkText.setTag(null);
        this.fifthShortcutText.setTag(null);
        this.secondLinkText.setTag(null);
        this.thirdLinkText.setTag(null);
        this.thirdShortcutText.setTag(null);
        this.targetQyCountText.setTag(null);
        this.fourthShortcutText.setTag(null);
        this.disabledFunctionLayout.setTag(null);
        // invalidateAll comes last so the bind it requests finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x200 alone instead of ORing it in. That bit is inside
                // every mask tested in executeBindings, e.g. 0x200 & 0x301 = 0x200, so the next
                // pass re-reads every model value, re-registers every listener and reapplies the
                // fixed values. The all-ones initial value of mDirtyFlags is overwritten here.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it, so changes made before it runs are
        // handled together in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x200 alone after invalidateAll; no child bindings
            // are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewmodel is the id setViewmodel reports through notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the value was not applied.
        if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks 0x100 only. Every value-reading branch of executeBindings tests
     * 0x100, so a new model, or null, re-reads all eight observables and moves each registration
     * to the new model's fields. The fixed values under 0x200 are not reapplied.
     */
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the change under BR.viewmodel so listeners on this binding see the new model,
        // then requests the rebind that applies it.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateRegistration in executeBindings, so
        // case 3 is selectedTerritory and marks bit 0x8. An unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStatistics((ObservableField<UserStatistics>) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectedManageInfo((ObservableField<ManageInfo>) object, fieldId);
            case 2 :
                return onChangeViewmodelManageInfos((ObservableList<ManageInfo>) object, fieldId);
            case 3 :
                return onChangeViewmodelSelectedTerritory((ObservableField<User.TerritoryListBean>) object, fieldId);
            case 4 :
                return onChangeViewmodelHeadImgUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewmodelTerritories((ObservableList<User.TerritoryListBean>) object, fieldId);
            case 6 :
                return onChangeViewmodelUserName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewmodelUserPosition((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Statistics owns bit 0x1; the 0x301 branch turns its three counts into text.
     */
    public final boolean onChangeViewmodelStatistics(ObservableField<UserStatistics> ViewmodelStatistics, int fieldId) {
        // Only BR._all, a change of the whole value, marks a bit. Returning true asks for a
        // rebind; false leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the organ name shown in organNameText.
     */
    public final boolean onChangeViewmodelSelectedManageInfo(ObservableField<ManageInfo> ViewmodelSelectedManageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelManageInfos(ObservableList<ManageInfo> ViewmodelManageInfos, int fieldId) {
        // List changes of any kind, adds and removes included, reach this handler with BR._all.
        // A size change therefore marks 0x4 and re-evaluates the size checks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the text of territoryNameText.
     */
    public final boolean onChangeViewmodelSelectedTerritory(ObservableField<User.TerritoryListBean> ViewmodelSelectedTerritory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 shares the 0x350 branch with userName, since the avatar needs both values.
     */
    public final boolean onChangeViewmodelHeadImgUrl(ObservableField<String> ViewmodelHeadImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-evaluates the territories size check and recomputes the click listener.
     */
    public final boolean onChangeViewmodelTerritories(ObservableList<User.TerritoryListBean> ViewmodelTerritories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds both the avatar and userNameText.
     */
    public final boolean onChangeViewmodelUserName(ObservableField<String> ViewmodelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates only userPositionText.
     */
    public final boolean onChangeViewmodelUserPosition(ObservableField<String> ViewmodelUserPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock before reading anything. A
        // change that arrives during this pass then sets a fresh bit and leads to another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of null, 0 or false when its branch is skipped or a value
        // along its chain is null. Each view update below uses only locals computed under a mask
        // that covers its own.
        String stringValueOfViewmodelStatisticsTotalCount = null;
        String viewmodelSelectedManageInfoGetOrganName = null;
        String viewmodelHeadImgUrlGet = null;
        int viewModelTerritoriesSize = 0;
        HomeViewModel viewmodel = viewModel;
        int viewmodelStatisticsTargetQyCount = 0;
        UserStatistics viewmodelStatisticsGet = null;
        ObservableField<UserStatistics> viewmodelStatistics = null;
        String viewmodelSelectedTerritoryTerritoryName = null;
        boolean viewModelManageInfosSizeInt0 = false;
        ObservableField<ManageInfo> viewmodelSelectedManageInfo = null;
        String viewmodelUserNameGet = null;
        boolean viewModelTerritoriesSizeInt1 = false;
        String stringValueOfViewmodelStatisticsTargetQyCount = null;
        int viewmodelStatisticsTotalCount = 0;
        int viewModelManageInfosSize = 0;
        ObservableField<User.TerritoryListBean> viewmodelSelectedTerritory = null;
        ObservableList<User.TerritoryListBean> viewmodelTerritories = null;
        ManageInfo viewmodelSelectedManageInfoGet = null;
        String viewmodelUserPositionGet = null;
        View.OnClickListener viewmodelOnClickAndroidViewViewOnClickListener = null;
        ObservableList<ManageInfo> viewmodelManageInfos = null;
        String stringValueOfViewmodelStatisticsTodayIncreasedCount = null;
        User.TerritoryListBean viewmodelSelectedTerritoryGet = null;
        ObservableField<String> viewmodelUserPosition = null;
        boolean viewModelManageInfosSizeInt1 = false;
        ObservableField<String> viewmodelHeadImgUrl = null;
        ObservableField<String> viewmodelUserName = null;
        int viewmodelStatisticsTodayIncreasedCount = 0;

        // 0x3ff is the union of all ten bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Mask 0x301 means statistics changed, a new model was set, or a full invalidation
            // happened.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.statistics
                        viewmodelStatistics = viewmodel.statistics;
                    }
                    // Moves local field 0's listener to the current statistics field and drops the
                    // one on any earlier model's field. With a null model nothing is registered,
                    // so later changes to the old field no longer reach this binding.
                    updateRegistration(0, viewmodelStatistics);


                    if (viewmodelStatistics != null) {
                        // read viewmodel.statistics.get()
                        viewmodelStatisticsGet = viewmodelStatistics.get();
                    }


                    // With a null model or empty statistics the three counts stay 0, and the views
                    // show "0" rather than blank text.
                    if (viewmodelStatisticsGet != null) {
                        // read viewmodel.statistics.get().targetQyCount
                        viewmodelStatisticsTargetQyCount = viewmodelStatisticsGet.getTargetQyCount();
                        // read viewmodel.statistics.get().todayIncreasedCount
                        viewmodelStatisticsTodayIncreasedCount = viewmodelStatisticsGet.getTodayIncreasedCount();
                        // read viewmodel.statistics.get().totalCount
                        viewmodelStatisticsTotalCount = viewmodelStatisticsGet.getTotalCount();
                    }


                    // read String.valueOf(viewmodel.statistics.get().targetQyCount)
                    stringValueOfViewmodelStatisticsTargetQyCount = String.valueOf(viewmodelStatisticsTargetQyCount);
                    // read String.valueOf(viewmodel.statistics.get().todayIncreasedCount)
                    stringValueOfViewmodelStatisticsTodayIncreasedCount = String.valueOf(viewmodelStatisticsTodayIncreasedCount);
                    // read String.valueOf(viewmodel.statistics.get().totalCount)
                    stringValueOfViewmodelStatisticsTotalCount = String.valueOf(viewmodelStatisticsTotalCount);
            }
            // Mask 0x302. A null model or no selected value leaves the organ name null.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.selectedManageInfo
                        viewmodelSelectedManageInfo = viewmodel.selectedManageInfo;
                    }
                    updateRegistration(1, viewmodelSelectedManageInfo);


                    if (viewmodelSelectedManageInfo != null) {
                        // read viewmodel.selectedManageInfo.get()
                        viewmodelSelectedManageInfoGet = viewmodelSelectedManageInfo.get();
                    }


                    if (viewmodelSelectedManageInfoGet != null) {
                        // read viewmodel.selectedManageInfo.get().organName
                        viewmodelSelectedManageInfoGetOrganName = viewmodelSelectedManageInfoGet.getOrganName();
                    }
            }
            // Mask 0x304; with a null list the size stays 0. The two flags drive clickability and
            // the arrow below: size 0 gives sizeInt0 false and sizeInt1 true, size 1 gives true
            // and false, and size 3 gives true and true.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.manageInfos
                        viewmodelManageInfos = viewmodel.manageInfos;
                    }
                    updateRegistration(2, viewmodelManageInfos);


                    if (viewmodelManageInfos != null) {
                        // read viewmodel.manageInfos.size()
                        viewModelManageInfosSize = viewmodelManageInfos.size();
                    }

                    // read viewmodel.manageInfos.size() != 1
                    viewModelManageInfosSizeInt1 = (viewModelManageInfosSize) != (1);
                    // read viewmodel.manageInfos.size() != 0
                    viewModelManageInfosSizeInt0 = (viewModelManageInfosSize) != (0);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.selectedTerritory
                        viewmodelSelectedTerritory = viewmodel.selectedTerritory;
                    }
                    updateRegistration(3, viewmodelSelectedTerritory);


                    if (viewmodelSelectedTerritory != null) {
                        // read viewmodel.selectedTerritory.get()
                        viewmodelSelectedTerritoryGet = viewmodelSelectedTerritory.get();
                    }


                    if (viewmodelSelectedTerritoryGet != null) {
                        // read viewmodel.selectedTerritory.get().territoryName
                        viewmodelSelectedTerritoryTerritoryName = viewmodelSelectedTerritoryGet.getTerritoryName();
                    }
            }
            // Mask 0x350 joins headImgUrl (0x10) and userName (0x40) because the avatar update
            // needs both values, so a change to either re-reads both.
            if ((dirtyFlags & 0x350L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.headImgUrl
                        viewmodelHeadImgUrl = viewmodel.headImgUrl;
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.userName;
                    }
                    updateRegistration(4, viewmodelHeadImgUrl);
                    updateRegistration(6, viewmodelUserName);


                    if (viewmodelHeadImgUrl != null) {
                        // read viewmodel.headImgUrl.get()
                        viewmodelHeadImgUrlGet = viewmodelHeadImgUrl.get();
                    }
                    if (viewmodelUserName != null) {
                        // read viewmodel.userName.get()
                        viewmodelUserNameGet = viewmodelUserName.get();
                    }
            }
            // Mask 0x320. The only result is whether the size differs from 1, so an empty or null
            // list counts as not 1.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.territories
                        viewmodelTerritories = viewmodel.territories;
                    }
                    updateRegistration(5, viewmodelTerritories);


                    if (viewmodelTerritories != null) {
                        // read viewmodel.territories.size()
                        viewModelTerritoriesSize = viewmodelTerritories.size();
                    }

                    // read viewmodel.territories.size() != 1
                    viewModelTerritoriesSizeInt1 = (viewModelTerritoriesSize) != (1);
            }
            // Mask 0x380, user position only.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.userPosition
                        viewmodelUserPosition = viewmodel.userPosition;
                    }
                    updateRegistration(7, viewmodelUserPosition);


                    if (viewmodelUserPosition != null) {
                        // read viewmodel.userPosition.get()
                        viewmodelUserPositionGet = viewmodelUserPosition.get();
                    }
            }
            // Mask 0x324 recomputes the listener for a new model and also when manageInfos (0x4)
            // or territories (0x20) change. The setOnClick calls in those blocks pass it again and
            // would otherwise set a null click handler.
            if ((dirtyFlags & 0x324L) != 0) {

                    if (viewmodel != null) {
                        // read (viewmodel)::onClick
                        viewmodelOnClickAndroidViewViewOnClickListener = (((mViewmodelOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
        }
        // Plain click listeners are reattached only for a new model or a full invalidation, since
        // only a model change can switch the listener between null and the shared instance.
        if ((dirtyFlags & 0x300L) != 0) {
            this.totalCountText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.secondShortcutText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.avatarLayout.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.fourthEntryLayout.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.sixthEntryLayout.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.secondEntryLayout.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.thirdEntryLayout.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.fifthEntryLayout.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.firstEntryLayout.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.manageArrowImage.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.userPositionText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.territoryActionText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.userActionText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.userNameText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.activeFunctionLayout.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.todayIncreasedCountText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.firstShortcutText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.userActionImage.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.territoryArrowImage.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.sixthShortcutText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.firstLinkText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.fifthShortcutText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.secondLinkText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.thirdLinkText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.thirdShortcutText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.targetQyCountText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.fourthShortcutText.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
        }
        // Writes the three counts computed under the same mask; the strings are never null and are
        // at least "0".
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.totalCountText, stringValueOfViewmodelStatisticsTotalCount);
            TextViewBindingAdapter.setText(this.todayIncreasedCountText, stringValueOfViewmodelStatisticsTodayIncreasedCount);
            TextViewBindingAdapter.setText(this.targetQyCountText, stringValueOfViewmodelStatisticsTargetQyCount);
        }
        if ((dirtyFlags & 0x350L) != 0) {
            // Passes the name and head image URL together; either may be null when the model or
            // its field is null.
            AvatarLayout.setData(this.avatarLayout, viewmodelUserNameGet, viewmodelHeadImgUrlGet);
        }
        // setOnClick sets both the listener and clickable. manageLabelText is clickable only with
        // a non-empty list, while organNameText is clickable and setDisplay on manageArrowImage
        // receives true for any size other than 1. With two entries, all three get true.
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBindingAdapter.setOnClick(this.manageLabelText, viewmodelOnClickAndroidViewViewOnClickListener, viewModelManageInfosSizeInt0);
            com.soltatix.bindingview.bindingadapter.view.ViewBindingAdapter.setDisplay(this.manageArrowImage, viewModelManageInfosSizeInt1);
            ViewBindingAdapter.setOnClick(this.organNameText, viewmodelOnClickAndroidViewViewOnClickListener, viewModelManageInfosSizeInt1);
        }
        // A null organ name, from no model or no selection, clears the text.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.organNameText, viewmodelSelectedManageInfoGetOrganName);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.userPositionText, viewmodelUserPositionGet);
        }
        // userName's own bit 0x40 is enough here; a headImgUrl change alone (0x10) leaves this
        // text as it is.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, viewmodelUserNameGet);
        }
        // Fixed strings, icons and toolbar settings that read no model value. They apply only when
        // 0x200 is set, which happens on each invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x200L) != 0) {
            FunctionLayout.setFunctionDesc(this.activeFunctionLayout, this.activeFunctionLayout.getResources().getString(2131689812));
            FunctionLayout.setFunctionIcon(this.activeFunctionLayout, getDrawableFromResource(this.activeFunctionLayout, 2131165514));
            FunctionLayout.setFunctionName(this.activeFunctionLayout, this.activeFunctionLayout.getResources().getString(2131689758));
            CustomToolbar.setIsChildPageExt(this.toolbar, false);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.app_name));
            // disabledFunctionLayout is switched off before its texts and icon are set;
            // activeFunctionLayout gets no setEnable call here.
            FunctionLayout.setEnable(this.disabledFunctionLayout, false);
            FunctionLayout.setFunctionArrowText(this.disabledFunctionLayout, this.disabledFunctionLayout.getResources().getString(2131689645));
            FunctionLayout.setFunctionDesc(this.disabledFunctionLayout, this.disabledFunctionLayout.getResources().getString(2131689525));
            FunctionLayout.setFunctionIcon(this.disabledFunctionLayout, getDrawableFromResource(this.disabledFunctionLayout, 2131165309));
            FunctionLayout.setFunctionName(this.disabledFunctionLayout, this.disabledFunctionLayout.getResources().getString(2131689524));
        }
        // Same size-not-1 rule as the manage arrow. For one territory the arrow receives false and
        // territoryNameText is not clickable; for zero or several, both get true.
        if ((dirtyFlags & 0x320L) != 0) {
            com.soltatix.bindingview.bindingadapter.view.ViewBindingAdapter.setDisplay(this.territoryArrowImage, viewModelTerritoriesSizeInt1);
            ViewBindingAdapter.setOnClick(this.territoryNameText, viewmodelOnClickAndroidViewViewOnClickListener, viewModelTerritoriesSizeInt1);
        }
        // A null territory name clears the text.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.territoryNameText, viewmodelSelectedTerritoryTerritoryName);
        }
    }
    /**
     * Forwards clicks to the model set by setValue. Each binding holds one instance in
     * mViewmodelOnClickAndroidViewViewOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public HomeViewModel value;
        public OnClickListenerImpl setValue(HomeViewModel value) {
            this.value = value;
            // Returns null for a null model, so no view is handed a listener with a null value;
            // otherwise it returns itself for assignment to the local in executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise. The model's onClick receives the clicked view, the one input that differs
            // among the many views sharing this listener.
            this.value.onClick(arg0); 
        }
    }
    // one bit per observed field, 0x100 for the view model, 0x200 for the static values
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
