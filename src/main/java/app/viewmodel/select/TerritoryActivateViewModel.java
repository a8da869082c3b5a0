/*
 * Lists the logged-in user's territories and lets one be activated. initData loads the list and
 * splits it by name: the territory matching the user's current territory name goes to activated,
 * the rest to items. Row clicks go through itemClickCommand to a SingleSelectAction built with
 * this view model. submit reads selectedItem, asks the server to switch, stores the returned user
 * with the current session, and replaces this screen with the home screen.
 */
package app.viewmodel.select;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.command.ReplyCommand2;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.common.activity.MainActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.bean.MyTerritoryList;
import com.soltatix.ipess.network.model.TerritoryModel;
import com.soltatix.ipess.network.model.UserModel;

import app.core.base.util.CacheUtils;
import app.core.base.util.ToastUtils;
import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;

/**
 * The user's territories: the current one in activated, the others in items to pick one from.
 * Submitting switches the session to the picked territory and opens the home screen.
 */
public class TerritoryActivateViewModel extends BaseViewModel {

    public final ObservableList<User.TerritoryListBean> activated = new ObservableArrayList<>();
    public final ObservableList<User.TerritoryListBean> items = new ObservableArrayList<>();
    public final ObservableField<User.TerritoryListBean> selectedItem = new ObservableField<>();
    /**
     * Each row inflates item_list_territory with its bean bound to the layout variable data.
     */
    public final ItemBinding<User.TerritoryListBean> itemBinding = ItemBinding.of(BR.data, R.layout.item_list_territory);
    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> itemClickCommand = new ReplyCommand2<>(new SingleSelectAction(this));

    @Override
    public void initData() {
        // The user is the one ClientKernel holds, and its id selects the territory list and its
        // name the split below.
        User user = ClientKernel.getInstance().getUser();
        UserModel.getInstance().queryTerriListByUserId(user.getId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<MyTerritoryList>(viewRef.get().getContext()) {
                    @Override
                    public void onNext(MyTerritoryList data) {
                        // The split is by name, not id, so every territory whose name matches the
                        // current one lands in activated. The lists are only appended to here.
                        for (User.TerritoryListBean territory : data.getTerritoryList()) {
                            (territory.getTerritoryName().equals(user.getTerritoryName()) ? activated : items).add(territory);
                        }
                    }
                });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.footer_text:
                // Handled by the screen in handleEvent.
                viewRef.get().handleEvent("show_contact_us_pop", null);
                break;
            case R.id.submit_button:
                submit();
                break;
        }
    }

    public void submit() {
        // With nothing picked, a toast is shown and no request is sent.
        if (selectedItem.get() == null) {
            ToastUtils.show(viewRef.get().getContext(), "请选择要激活的辖区");
            return;
        }
        TerritoryModel.getInstance().switchTerritory(selectedItem.get().getTerritoryId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<User>(viewRef.get().getContext()) {
                    @Override
                    public void onNext(User user) {
                        // The current session id is copied onto the returned user before it is
                        // stored, so ClientKernel and the cached "user" keep the same session
                        // after the switch.
                        user.sessionId = ClientKernel.getInstance().getSessionId();
                        ClientKernel.getInstance().setUser(user);
                        CacheUtils.save(context, "user", new Gson().toJson(user));
                        // Home is started before this screen finishes.
                        startActivity(new Intent(context, MainActivity.class));
                        finish();
                    }
                });
    }
}
