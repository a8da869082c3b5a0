package app.viewmodel.select;

import com.google.gson.Gson;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.model.UserModel;

import java.util.List;

import app.core.base.util.CacheUtils;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Keeps the user of the new territory (with the current session) in ClientKernel and the cache,
 * then loads the organs the user manages there.
 */
public class SwitchTerritoryFunction implements Function<User, ObservableSource<List<ManageInfo>>> {
    public final HomeViewModel viewModel;

    public SwitchTerritoryFunction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<List<ManageInfo>> apply(User user) {
        user.sessionId = ClientKernel.getInstance().getSessionId();
        ClientKernel.getInstance().setUser(user);
        CacheUtils.save(viewModel.viewRef.get().getContext(), "user", new Gson().toJson(user));
        viewModel.user.set(user);
        viewModel.userPosition.set(user.getPosition());
        return UserModel.getInstance().queryManageOrganList(true, true);
    }
}
