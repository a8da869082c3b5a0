package app.company.search;

import com.soltatix.ipess.module.user.entity.CompanyUserInfo;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.model.TerritoryModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Adds the managed organs to the user list view model's manageInfos and asks for the first page of
 * the users of the first organ.
 */
public class UserListFunction implements Function<List<ManageInfo>, Observable<PageData<CompanyUserInfo>>> {

    public final UserListViewModel viewModel;

    public UserListFunction(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<PageData<CompanyUserInfo>> apply(List<ManageInfo> manageInfos) throws Exception {
        viewModel.manageInfos.addAll(manageInfos);
        return TerritoryModel.getInstance().queryTerriUserList(manageInfos.get(0).getOrganType(), manageInfos.get(0).getOrganId(), 1, 20);
    }

}
