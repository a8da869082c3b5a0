/*
 * Screen logic for the business handover. onCreate must run first because it fixes userId, which
 * initData then loads through UserModel while loading stays true. show copies the reply into the
 * bound fields and into types, and both onViewClick and confirm read that state. The staff
 * picker's answer comes back through onActivityResult into receiver. confirm only finishes once
 * receiver is set, and cancel disposes any pending request before closing.
 */
package app.client.core.module.handover.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.core.base.util.ToastUtils;
import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;
import app.thirdparty.picker.builder.OptionsPickerBuilder;
import app.thirdparty.picker.view.OptionsPicker;
import io.reactivex.disposables.Disposable;

import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.user.activity.SelectStaffActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.bean.UserHandoverData;
import com.soltatix.ipess.network.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the business of the user "user_id" (else the signed-in user) to a receiver picked through
 * SelectStaffActivity, as the type picked from the kinds of business getUserBusinessData lists.
 * editable and selected fix the receiver and the type: both are set when there is nothing to hand
 * over. Confirm returns "handover_type" and "handover_receiver"; cancel stops the loading and closes.
 */
public class HandoverViewModel extends BaseViewModel {

    /**
     * Request code for SelectStaffActivity; onActivityResult returns false for any other code or
     * for a result that is not OK.
     */
    public static final int REQUEST_SELECT_RECEIVER = 0x31;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> dept = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<String> remark = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean editable = new ObservableBoolean();
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableField<User> user = new ObservableField<>();
    public final ObservableField<User> sender = new ObservableField<>();
    public final ObservableField<User> receiver = new ObservableField<>();
    public final ReplyCommand leftCommand = new ReplyCommand(this::confirm);
    public final ReplyCommand rightCommand = new ReplyCommand(this::cancel);
    /**
     * Replaced as a whole by show; the type picker both lists it and indexes into it, so it must
     * stay the list the picker was given.
     */
    public List<String> types = new ArrayList<>();
    public String userId;

    @Override
    public void onCreate(Bundle extras) {
        // With no extras or no "user_id" the null falls through to the signed-in user, so userId
        // is never null after this unless the kernel's user id is.
        userId = extras == null ? null : extras.getString("user_id");
        if (userId == null) {
            userId = ClientKernel.getInstance().getUser().getId();
        }
    }

    @Override
    public void initData() {
        // Set before subscribing; doFinally clears it on completion, error or disposal, so the
        // flag cannot stay on after cancel.
        loading.set(true);
        UserModel.getInstance().getUserBusinessData(userId)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> loading.set(false))
                .subscribe(new BaseSubscriber<UserHandoverData>(viewRef.get().getContext(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable with rxManager lets cancel's clear() stop a
                        // request still in flight.
                        rxManager.add(d);
                    }

                    @Override
                    public void onNext(UserHandoverData data) {
                        show(data);
                    }
                });
    }

    public void show(UserHandoverData data) {
        sender.set(data.user);
        phone.set(data.phone);
        dept.set(data.orgName);
        status.set(data.roleName);
        user.set(data.principal);
        // Example: typeList ["A", "B"] gives remark "A、B", title "A", and editable and selected
        // both false, so the user can pick a receiver and a type. An empty list gives title null
        // and sets both flags, which blocks the staff picker and the type picker.
        types = data.typeList;
        remark.set(TextUtils.join("、", types));
        title.set(types.isEmpty() ? null : types.get(0));
        editable.set(types.isEmpty());
        selected.set(types.isEmpty());
    }

    /**
     * The receiver's views pick the receiver, the principal's views the type.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        // Only these two views open staff selection; every other view routed here opens the type
        // picker instead.
        if (id == R.id.layout_top || id == R.id.to_other_person) {
            if (!editable.get()) {
                Intent intent = new Intent(view.getContext(), SelectStaffActivity.class);
                intent.putExtra("select_mode", 1);
                startActivityForResult(intent, REQUEST_SELECT_RECEIVER);
            }
        } else if (!selected.get()) {
            OptionsPicker<String> picker = new OptionsPickerBuilder(view.getContext(),
                    (options1, options2, options3, v) -> title.set(types.get(options1)))
                    .build();
            picker.setPickerData(types);
            // title is either the first entry set by show or one picked here, so the picker opens
            // on the current type.
            picker.setCurrentItem(types.indexOf(title.get()));
            picker.show();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result intent is only read after these checks, so a cancelled picker leaves receiver
        // unchanged.
        if (requestCode != REQUEST_SELECT_RECEIVER || resultCode != Activity.RESULT_OK) {
            return false;
        }
        List<User> staff = data.getParcelableArrayListExtra("result_select_staff");
        // Only the first selected staff member is kept; an empty selection clears the receiver
        // again.
        receiver.set(staff.isEmpty() ? null : staff.get(0));
        return true;
    }

    public void confirm() {
        // Without a receiver the screen stays open and only shows a toast.
        if (receiver.get() == null) {
            Context context = viewRef.get().getContext();
            ToastUtils.show(context, context.getString(R.string.txt_handover_no_receiver));
            return;
        }
        Intent data = new Intent();
        // title is null when there was nothing to hand over, so the caller can get a null type.
        data.putExtra("handover_type", title.get());
        data.putExtra("handover_receiver", receiver.get());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public void cancel() {
        // Disposes the pending load first, so its callbacks cannot touch the fields after finish.
        rxManager.clear();
        finish();
    }
}
