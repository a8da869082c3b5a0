/*
 * Fills the card from the signed-in user held by ClientKernel when initData runs. It then asks
 * UserModel whether that user holds a manage role and passes the answer to the view as an event.
 * Both the event and the head tap reach the view through viewRef, so they need the view still
 * attached.
 */
package app.client.ui.module.manage.viewmodel;

import android.content.Intent;

import androidx.databinding.ObservableField;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;

import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.module.user.activity.UserInfoActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.bean.ManagePermission;
import com.soltatix.ipess.network.model.UserModel;

/**
 * The signed-in user's card; a tap on it opens the user's info. The screen is told through
 * EVENT_MANAGE_ROLE (a Boolean) whether the user manages, to show the matching centre.
 */
public class ManageCenterViewModel extends BaseViewModel {

    public static final String EVENT_MANAGE_ROLE = "manage_role";

    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> duty = new ObservableField<>();
    public final ObservableField<User> user = new ObservableField<>();
    public final ReplyCommand headCallback = new ReplyCommand(
            () -> startActivity(new Intent(viewRef.get().getContext(), UserInfoActivity.class)));

    @Override
    public void initData() {
        // The user is read once, and the name, avatar and duty are copied as plain values, so
        // later changes to the user do not update the card.
        User me = ClientKernel.getInstance().getUser();
        user.set(me);
        avatarUrl.set(me.getHeadImgUrl());
        name.set(me.getName());
        duty.set(me.getPosition());
        UserModel.getInstance().isManageRole()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<ManagePermission>(viewRef.get().getContext()) {
                    @Override
                    public void onNext(ManagePermission permission) {
                        // Only a successful reply sends the event; on error onNext never runs, so
                        // the screen gets no role answer.
                        viewRef.get().handleEvent(EVENT_MANAGE_ROLE, permission.isManageRole());
                    }
                });
    }
}
