/*
 * The first step after the role query in TargetCompanyViewModel.loadInitialData. It records
 * whether any role grants management, saves the roles onto the current user and caches that user,
 * then asks for the managed organ list.
 */
package app.company.search;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.model.UserModel;

import java.util.List;

import app.core.base.util.CacheUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class UserRoleFunction implements Function<List<User.UserRole>, Observable<List<ManageInfo>>> {

    public final TargetCompanyViewModel viewModel;

    public UserRoleFunction(TargetCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<List<ManageInfo>> apply(List<User.UserRole> roles) throws Exception {
        // Becomes true once any role of a type other than "4" is seen
        for (User.UserRole role : roles) {
            // The flag is only ever ORed here, so an empty list leaves it as it was.
            viewModel.hasManageRole.set(viewModel.hasManageRole.get() || !TextUtils.equals(role.getRoleType(), "4"));
        }
        ClientKernel.getInstance().getUser().setUserRoleList(roles);
        // The user, now carrying the roles, is stored as JSON under the "user" key.
        CacheUtils.save(viewModel.viewRef.get().getContext(), "user", new Gson().toJson(ClientKernel.getInstance().getUser()));
        // This must run after the loop so that checkability reflects every role.
        viewModel.adapter.setCheckable(viewModel.hasManageRole.get());
        return UserModel.getInstance().queryManageOrganList(false, true);
    }

}
