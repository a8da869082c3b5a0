/*
 * Binds the views of a handover screen to a HandoverViewModel held in mHandover. Setting the view
 * model, or a change in any of its eleven observable fields, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the object lock, re-reads
 * only the fields whose bits are set, and re-registers listeners on the current observables. It
 * then pushes the results into text views, avatar layouts, function buttons and the toolbar. Bit
 * 0x800 marks a new view model and 0x1000 a full invalidate; every field group tests both bits,
 * while the fixed icons and titles test 0x1000 alone.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.client.core.module.handover.viewmodel.HandoverViewModel;

import com.soltatix.bindingview.bindingadapter.view.ViewBindingAdapter;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.widget.AvatarLayout;
import com.soltatix.ipess.widget.FunctionButton;

public class ActivityHandoverBusinessBindingImpl extends ActivityHandoverBusinessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id, not by binding tag, to their slot in the bindings array; slots
        // 22 to 27 match the casts of bindings[22] to bindings[27] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_arrow, 22);
        sViewsWithIds.put(R.id.layout_person, 23);
        sViewsWithIds.put(R.id.layout_status, 24);
        sViewsWithIds.put(R.id.layout_time, 25);
        sViewsWithIds.put(R.id.layout_type, 26);
        sViewsWithIds.put(R.id.layout_bottomBtn, 27);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView roleText;
    // listeners
    public HandoverClickListener mListenerOnClickAndroidViewViewOnClickListener;

    // internal observables
    private static final int LOCAL_FIELD_TITLE = 0;
    /**
     * Observable slot indices for updateRegistration and onFieldChange; slot n owns dirty bit 1 <<
     * n, so LOADING (1) is 0x2 and REMARK (10) is 0x400.
     */
    private static final int LOCAL_FIELD_LOADING = 1;
    private static final int LOCAL_FIELD_PHONE = 2;
    private static final int LOCAL_FIELD_USER = 3;
    private static final int LOCAL_FIELD_EDITABLE = 4;
    private static final int LOCAL_FIELD_SELECTED = 5;
    private static final int LOCAL_FIELD_DEPT = 6;
    private static final int LOCAL_FIELD_STATUS = 7;
    private static final int LOCAL_FIELD_SENDER = 8;
    private static final int LOCAL_FIELD_RECEIVER = 9;
    private static final int LOCAL_FIELD_REMARK = 10;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Entry point for a root view that has not been mapped yet; it hands the mapped array to the
     * three-argument constructor.
     */
    public ActivityHandoverBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a 28-slot array, placing tagged views
        // by their tag index and the six id-only views at the indices given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityHandoverBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, one for each LOCAL_FIELD constant from 0 to
        // 10; the views follow in the parent constructor's parameter order, so each index here
        // must match the view the layout tagged with it.
        super(bindingComponent, root, 11
            , (AvatarLayout) bindings[11]
            , (ConstraintLayout) bindings[27]
            , (FunctionButton) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (AvatarLayout) bindings[17]
            , (TextView) bindings[23]
            , (FunctionButton) bindings[21]
            , (AvatarLayout) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[9]
            , (CustomToolbar) bindings[1]
            , (ImageView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            );
        // Clears the marker tags that mapBindings read, for every bound view, before the root tag
        // is set.
        this.avatarTop.setTag(null);
        this.leftButton.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutTop.setTag(null);
        this.mainPerson.setTag(null);
        this.rightButton.setTag(null);
        this.transferPerson.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.positionText = (TextView) bindings[4];
        this.positionText.setTag(null);
        this.phoneText = (TextView) bindings[5];
        this.phoneText.setTag(null);
        this.roleText = (TextView) bindings[8];
        this.roleText.setTag(null);
        this.toOtherPerson.setTag(null);
        this.toolbar.setTag(null);
        this.deptText.setTag(null);
        this.typeValue.setTag(null);
        this.typeValues.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field has been assigned, so the first
        // executeBindings finds all the views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1000 and overwrites any pending bits; every group in
                // executeBindings tests 0x1000, so this one bit re-runs them all, including the
                // fixed icons and titles that no other bit triggers.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit 0x1000;
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewmodel, the handover view model, is accepted. Any other id leaves the state
     * untouched and returns false, so the caller can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is switched off only for an unrecognised id.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setHandover((HandoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandover(@Nullable HandoverViewModel Handover) {
        // Stores the new view model and sets bit 0x800, which every field group's mask contains,
        // so the next pass re-reads every field from the new model and moves each registration to
        // its observables.
        this.mHandover = Handover;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewmodel);
        // requestRebind schedules executeBindings; nothing is bound inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so it
        // selects both the callback and the cast type; an unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case LOCAL_FIELD_TITLE :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case LOCAL_FIELD_LOADING :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case LOCAL_FIELD_PHONE :
                return onChangePhone((ObservableField<String>) object, fieldId);
            case LOCAL_FIELD_USER :
                return onChangeUser((ObservableField<User>) object, fieldId);
            case LOCAL_FIELD_EDITABLE :
                return onChangeEditable((ObservableBoolean) object, fieldId);
            case LOCAL_FIELD_SELECTED :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case LOCAL_FIELD_DEPT :
                return onChangeDept((ObservableField<String>) object, fieldId);
            case LOCAL_FIELD_STATUS :
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case LOCAL_FIELD_SENDER :
                return onChangeSender((ObservableField<User>) object, fieldId);
            case LOCAL_FIELD_RECEIVER :
                return onChangeReceiver((ObservableField<User>) object, fieldId);
            case LOCAL_FIELD_REMARK :
                return onChangeRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the title bit 0x1 and returns true; a change
     * reported with any other field id returns false and leaves the flags alone. The ten methods
     * below follow the same pattern, each with its own bit.
     */
    public final boolean onChangeTitle(ObservableField<String> Handover_title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads loading and re-applies the right button's enable state under mask 0x1802.
     */
    public final boolean onChangeLoading(ObservableBoolean Handover_loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes phoneText only.
     */
    public final boolean onChangePhone(ObservableField<String> Handover_phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the user and refreshes layoutMiddle's display, the main avatar, the name
     * and position texts, and typeValues' display.
     */
    public final boolean onChangeUser(ObservableField<User> Handover_user, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes toOtherPerson's text, color and click state, and also the left button's
     * display, which combines editable and selected.
     */
    public final boolean onChangeEditable(ObservableBoolean Handover_editable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes typeValues' text, color and click state, and the left button's display.
     */
    public final boolean onChangeSelected(ObservableBoolean Handover_selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes deptText only.
     */
    public final boolean onChangeDept(ObservableField<String> Handover_dept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes roleText only.
     */
    public final boolean onChangeStatus(ObservableField<String> Handover_status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the transfer avatar and the sender's name and position texts.
     */
    public final boolean onChangeSender(ObservableField<User> Handover_sender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes layoutTop, its avatar and texts, and toOtherPerson's display.
     */
    public final boolean onChangeReceiver(ObservableField<User> Handover_receiver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes mboundView14 only.
     */
    public final boolean onChangeRemark(ObservableField<String> Handover_remark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and is picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setHandover
        // runs meanwhile.
        HandoverViewModel handover = mHandover;
        String handoverRemark = null;
        ReplyCommand handoverLeftCommand;
        ReplyCommand handoverRightCommand;
        String handoverUserHeadImgUrl;
        boolean handoverUserNotNull;
        HandoverClickListener handoverOnClickListener;
        boolean handoverSelected;
        String handoverReceiverHeadImgUrl;
        String handoverTitle;
        boolean handoverLoading;
        String handoverPhone;
        String handoverUserName;
        String handoverUserPosition;
        String editableText;
        int editableTextColor;
        int selectedTextColor;
        String selectedText;
        String handoverDept;
        String handoverStatus;
        String handoverSenderPosition;
        String handoverSenderHeadImgUrl;
        String handoverReceiverPosition;
        boolean handoverReceiverNotNull;
        boolean handoverReceiverNull;
        String handoverReceiverName;
        ObservableBoolean handoverSelectedField;
        boolean handoverUserNull;
        boolean handoverSelectedNot;
        boolean handoverEditableNot;
        String handoverSenderName;

        // 0x1fff covers the eleven field bits plus 0x800 and 0x1000, and each group below tests
        // its own bit together with 0x1800. Example: a title change sets 0x1; 0x1 & 0x1801 is
        // non-zero, so the title is re-read, while 0x1 & 0x1802 is zero, so loading is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> handoverTitleField;
                // With no view model the field is null, so the registration below is dropped and
                // the title becomes null.
                if (handover != null) {
                    handoverTitleField = handover.title;
                } else {
                    handoverTitleField = null;
                }
                // Points slot 0 at the current title observable, so later changes to it reach
                // onChangeTitle.
                updateRegistration(LOCAL_FIELD_TITLE, handoverTitleField);
                if (handoverTitleField != null) {
                    handoverTitle = handoverTitleField.get();
                } else {
                    handoverTitle = null;
                }
            } else {
                handoverTitle = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean handoverLoadingField;
                if (handover != null) {
                    handoverLoadingField = handover.loading;
                } else {
                    handoverLoadingField = null;
                }
                // A missing loading field falls back to false, the same value as when the group is
                // skipped.
                updateRegistration(LOCAL_FIELD_LOADING, handoverLoadingField);
                if (handoverLoadingField != null) {
                    handoverLoading = handoverLoadingField.get();
                } else {
                    handoverLoading = false;
                }
            } else {
                handoverLoading = false;
            }
            // Commands are read only for a new view model or a full refresh; they are applied
            // under the same 0x1800 mask, so the nulls set otherwise never reach the buttons.
            if ((dirtyFlags & 0x1800L) != 0 && handover != null) {
                handoverLeftCommand = handover.leftCommand;
                handoverRightCommand = handover.rightCommand;
            } else {
                handoverRightCommand = null;
                handoverLeftCommand = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> handoverPhoneField;
                if (handover != null) {
                    handoverPhoneField = handover.phone;
                } else {
                    handoverPhoneField = null;
                }
                updateRegistration(LOCAL_FIELD_PHONE, handoverPhoneField);
                if (handoverPhoneField != null) {
                    handoverPhone = handoverPhoneField.get();
                } else {
                    handoverPhone = null;
                }
            } else {
                handoverPhone = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<User> handoverUserField;
                if (handover != null) {
                    handoverUserField = handover.user;
                } else {
                    handoverUserField = null;
                }
                updateRegistration(LOCAL_FIELD_USER, handoverUserField);
                User handoverUser;
                if (handoverUserField != null) {
                    handoverUser = handoverUserField.get();
                } else {
                    handoverUser = null;
                }
                if (handoverUser != null) {
                    handoverUserHeadImgUrl = handoverUser.getHeadImgUrl();
                    handoverUserName = handoverUser.getName();
                    handoverUserPosition = handoverUser.getPosition();
                } else {
                    handoverUserHeadImgUrl = null;
                    handoverUserName = null;
                    handoverUserPosition = null;
                }
                // Both flags are kept because they drive opposite views: layoutMiddle's display
                // takes the not-null value and typeValues' display the null value. The false
                // values in the else branch are never applied, since those views update only under
                // 0x1808.
                handoverUserNull = handoverUser == null;
                handoverUserNotNull = handoverUser != null;
            } else {
                handoverUserHeadImgUrl = null;
                handoverUserName = null;
                handoverUserPosition = null;
                handoverUserNotNull = false;
                handoverUserNull = false;
            }
            // Also runs for a selected change (0x20), because the left button's display depends on
            // both editable and selected.
            if ((dirtyFlags & 0x1830L) != 0) {
                ObservableBoolean handoverEditableField;
                if (handover != null) {
                    handoverEditableField = handover.editable;
                    // One listener instance is created lazily and reused across passes; setValue
                    // points it at the current view model.
                    HandoverClickListener listener = mListenerOnClickAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new HandoverClickListener();
                        mListenerOnClickAndroidViewViewOnClickListener = listener;
                    }
                    handoverOnClickListener = listener.setValue(handover);
                } else {
                    handoverEditableField = null;
                    handoverOnClickListener = null;
                }
                updateRegistration(LOCAL_FIELD_EDITABLE, handoverEditableField);
                boolean handoverEditable;
                if (handoverEditableField != null) {
                    handoverEditable = handoverEditableField.get();
                } else {
                    handoverEditable = false;
                }
                // Bits from 0x2000 upward only record which branch a value took; they are set on
                // the local copy and never written back to mDirtyFlags.
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (handoverEditable) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Text and color come from the same flag, so toOtherPerson always shows a matching
                // pair out of two string resources and two color resources.
                if ((dirtyFlags & 0x1810L) != 0) {
                    editableText = handoverEditable
                            ? this.toOtherPerson.getResources().getString(2131689637)
                            : this.toOtherPerson.getResources().getString(2131689761);
                    editableTextColor = handoverEditable
                            ? getColorFromResource(this.toOtherPerson, 2131034203)
                            : getColorFromResource(this.toOtherPerson, 2131034152);
                } else {
                    editableText = null;
                    editableTextColor = 0;
                }
                handoverEditableNot = !handoverEditable;
                // 0x8000 is set only in the else branch below, when editable is true, and it makes
                // the step after this group re-read the selected state.
                if ((dirtyFlags & 0x1830L) != 0) {
                    if (handoverEditableNot) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                editableText = null;
                handoverOnClickListener = null;
                editableTextColor = 0;
                handoverEditableNot = false;
            }
            // Selected is read here for a selected change, a new view model or a full refresh; a
            // change to editable alone reaches it through the 0x8000 step instead.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (handover != null) {
                    handoverSelectedField = handover.selected;
                } else {
                    handoverSelectedField = null;
                }
                updateRegistration(LOCAL_FIELD_SELECTED, handoverSelectedField);
                if (handoverSelectedField != null) {
                    handoverSelected = handoverSelectedField.get();
                } else {
                    handoverSelected = false;
                }
                if (handoverSelected) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
                handoverSelectedNot = !handoverSelected;
                // Uses the same two string resources and two color resources as the editable text,
                // chosen by selected instead of editable.
                selectedText = handoverSelected
                        ? this.typeValues.getResources().getString(2131689637)
                        : this.typeValues.getResources().getString(2131689761);
                selectedTextColor = handoverSelected
                        ? getColorFromResource(this.typeValues, 2131034203)
                        : getColorFromResource(this.typeValues, 2131034152);
            } else {
                handoverSelectedField = null;
                selectedText = null;
                selectedTextColor = 0;
                handoverSelectedNot = false;
                handoverSelected = false;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> handoverDeptField;
                if (handover != null) {
                    handoverDeptField = handover.dept;
                } else {
                    handoverDeptField = null;
                }
                updateRegistration(LOCAL_FIELD_DEPT, handoverDeptField);
                if (handoverDeptField != null) {
                    handoverDept = handoverDeptField.get();
                } else {
                    handoverDept = null;
                }
            } else {
                handoverDept = null;
            }
            // Status is read here but shown in roleText further down.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> handoverStatusField;
                if (handover != null) {
                    handoverStatusField = handover.status;
                } else {
                    handoverStatusField = null;
                }
                updateRegistration(LOCAL_FIELD_STATUS, handoverStatusField);
                if (handoverStatusField != null) {
                    handoverStatus = handoverStatusField.get();
                } else {
                    handoverStatus = null;
                }
            } else {
                handoverStatus = null;
            }
            // With no sender, the transfer avatar and both texts receive null.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<User> handoverSenderField;
                if (handover != null) {
                    handoverSenderField = handover.sender;
                } else {
                    handoverSenderField = null;
                }
                updateRegistration(LOCAL_FIELD_SENDER, handoverSenderField);
                User handoverSender;
                if (handoverSenderField != null) {
                    handoverSender = handoverSenderField.get();
                } else {
                    handoverSender = null;
                }
                if (handoverSender != null) {
                    handoverSenderHeadImgUrl = handoverSender.getHeadImgUrl();
                    handoverSenderPosition = handoverSender.getPosition();
                    handoverSenderName = handoverSender.getName();
                } else {
                    handoverSenderName = null;
                    handoverSenderHeadImgUrl = null;
                    handoverSenderPosition = null;
                }
            } else {
                handoverSenderName = null;
                handoverSenderHeadImgUrl = null;
                handoverSenderPosition = null;
            }
            // The receiver is read only on its own change, a new view model or a full refresh.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<User> handoverReceiverField;
                if (handover != null) {
                    handoverReceiverField = handover.receiver;
                } else {
                    handoverReceiverField = null;
                }
                updateRegistration(LOCAL_FIELD_RECEIVER, handoverReceiverField);
                User handoverReceiver;
                if (handoverReceiverField != null) {
                    handoverReceiver = handoverReceiverField.get();
                } else {
                    handoverReceiver = null;
                }
                if (handoverReceiver != null) {
                    handoverReceiverHeadImgUrl = handoverReceiver.getHeadImgUrl();
                    handoverReceiverPosition = handoverReceiver.getPosition();
                    handoverReceiverName = handoverReceiver.getName();
                } else {
                    handoverReceiverHeadImgUrl = null;
                    handoverReceiverPosition = null;
                    handoverReceiverName = null;
                }
                handoverReceiverNotNull = handoverReceiver != null;
                handoverReceiverNull = handoverReceiver == null;
            } else {
                handoverReceiverHeadImgUrl = null;
                handoverReceiverPosition = null;
                handoverReceiverName = null;
                handoverReceiverNull = false;
                handoverReceiverNotNull = false;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> handoverRemarkField;
                if (handover != null) {
                    handoverRemarkField = handover.remark;
                } else {
                    handoverRemarkField = null;
                }
                updateRegistration(LOCAL_FIELD_REMARK, handoverRemarkField);
                if (handoverRemarkField != null) {
                    // handoverRemark is initialised to null where it is declared, so it stays null
                    // when there is no view model or no remark field.
                    handoverRemark = handoverRemarkField.get();
                }
            }
        } else {
            handoverReceiverPosition = null;
            handoverReceiverName = null;
            handoverReceiverHeadImgUrl = null;
            handoverUserName = null;
            handoverOnClickListener = null;
            handoverUserPosition = null;
            handoverRightCommand = null;
            handoverUserHeadImgUrl = null;
            handoverLeftCommand = null;
            handoverSelectedField = null;
            handoverSenderName = null;
            handoverSenderHeadImgUrl = null;
            handoverSenderPosition = null;
            handoverRemark = null;
            handoverPhone = null;
            handoverStatus = null;
            editableText = null;
            handoverDept = null;
            handoverTitle = null;
            selectedText = null;
            handoverReceiverNotNull = false;
            handoverReceiverNull = false;
            handoverEditableNot = false;
            handoverUserNotNull = false;
            handoverUserNull = false;
            handoverSelectedNot = false;
            handoverSelected = false;
            handoverLoading = false;
            editableTextColor = 0;
            selectedTextColor = 0;
        }
        // the selected state is still needed while editable is set
        if ((dirtyFlags & 0x8000L) != 0) {
            if (handover != null) {
                handoverSelectedField = handover.selected;
            }
            updateRegistration(LOCAL_FIELD_SELECTED, handoverSelectedField);
            if (handoverSelectedField != null) {
                handoverSelected = handoverSelectedField.get();
            }
            // The bits set here only mark the local copy; what matters later is
            // handoverSelectedNot, which feeds the left-button rule.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (handoverSelected) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            handoverSelectedNot = !handoverSelected;
        }
        boolean handoverEditableNotOrSelectedNot = false;
        if ((dirtyFlags & 0x1830L) != 0) {
            // True when the handover is not editable or not selected. Example: editable true and
            // selected false give editableNot false and selectedNot true, so true; editable and
            // selected both true give false.
            handoverEditableNotOrSelectedNot = handoverEditableNot ? true : handoverSelectedNot;
        }
        // batch finished
        if ((dirtyFlags & 0x1a00L) != 0) {
            // With a receiver, layoutTop's display value is true and toOtherPerson's is false;
            // without one the values swap and the avatar and texts get null.
            AvatarLayout.setData(this.avatarTop, handoverReceiverName, handoverReceiverHeadImgUrl);
            ViewBindingAdapter.setDisplay(this.layoutTop, handoverReceiverNotNull);
            TextViewBindingAdapter.setText(this.mboundView12, handoverReceiverName);
            TextViewBindingAdapter.setText(this.mboundView13, handoverReceiverPosition);
            ViewBindingAdapter.setDisplay(this.toOtherPerson, handoverReceiverNull);
        }
        if ((dirtyFlags & 0x1830L) != 0) {
            ViewBindingAdapter.setDisplay(this.leftButton, handoverEditableNotOrSelectedNot);
        }
        // These icons, titles and toolbar settings read no view-model field, so they are applied
        // only on a full invalidate and not when the view model changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            FunctionButton.setIcon(this.leftButton, getDrawableFromResource(this.leftButton, 2131165315));
            FunctionButton.setTitle(this.leftButton, this.leftButton.getResources().getString(2131689528));
            FunctionButton.setIcon(this.rightButton, getDrawableFromResource(this.rightButton, 2131165319));
            FunctionButton.setTitle(this.rightButton, this.rightButton.getResources().getString(2131689545));
            CustomToolbar.setShowBack(this.toolbar, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(2131689585));
        }
        // Handlers are rebound only for a new view model or a full refresh; a null model makes
        // setValue return null, which clears the listeners on layoutMiddle and layoutTop.
        if ((dirtyFlags & 0x1800L) != 0) {
            FunctionButton.setClickCmd(this.leftButton, handoverLeftCommand);
            this.layoutMiddle.setOnClickListener(handoverOnClickListener);
            this.layoutTop.setOnClickListener(handoverOnClickListener);
            FunctionButton.setClickCmd(this.rightButton, handoverRightCommand);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The user group shows the same name twice, once in the main avatar and once in
            // mboundView18.
            ViewBindingAdapter.setDisplay(this.layoutMiddle, handoverUserNotNull);
            AvatarLayout.setData(this.mainPerson, handoverUserName, handoverUserHeadImgUrl);
            TextViewBindingAdapter.setText(this.mboundView18, handoverUserName);
            TextViewBindingAdapter.setText(this.mboundView19, handoverUserPosition);
            ViewBindingAdapter.setDisplay(this.typeValues, handoverUserNull);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            FunctionButton.setEnable(this.rightButton, handoverLoading);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The sender fills transferPerson, nameText and positionText.
            AvatarLayout.setData(this.transferPerson, handoverSenderName, handoverSenderHeadImgUrl);
            TextViewBindingAdapter.setText(this.nameText, handoverSenderName);
            TextViewBindingAdapter.setText(this.positionText, handoverSenderPosition);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Remark goes to mboundView14; roleText below is fed from status.
            TextViewBindingAdapter.setText(this.mboundView14, handoverRemark);
        }
        // Phone has its own group, so a phone change touches no other view.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, handoverPhone);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.roleText, handoverStatus);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.toOtherPerson, editableText);
            this.toOtherPerson.setTextColor(editableTextColor);
            // Attaches the shared listener and makes toOtherPerson clickable only when the
            // handover is not editable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.toOtherPerson, handoverOnClickListener, handoverEditableNot);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.deptText, handoverDept);
        }
        // The title observable feeds typeValue; the toolbar title is a fixed resource set only on
        // a full refresh.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.typeValue, handoverTitle);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.typeValues, selectedText);
            this.typeValues.setTextColor(selectedTextColor);
            // typeValues is clickable only when the handover is not selected; the same listener
            // serves all four click targets, and onClick passes the clicked View on to
            // onViewClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.typeValues, handoverOnClickListener, handoverSelectedNot);
        }
    }

    /**
     * Click listener tied to one view model at a time; setValue returns the listener itself for a
     * non-null model and null otherwise, so views bound with a null model get no listener.
     */
    public static class HandoverClickListener implements View.OnClickListener {
        public HandoverViewModel value;

        public HandoverClickListener setValue(HandoverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model set by the most recent setValue.
            this.value.onViewClick(view);
        }
    }
}
