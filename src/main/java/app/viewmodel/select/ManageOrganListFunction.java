/*
 * Flat-map step of the home screen load. It replaces the view model's organ list with the organs
 * returned, selects the first, and returns the request for that organ's user statistics.
 */
package app.viewmodel.select;

import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.UserStatistics;
import com.soltatix.ipess.network.model.UserModel;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Keeps the organs the user manages, selects the first one and asks for its statistics.
 */
public class ManageOrganListFunction implements Function<List<ManageInfo>, ObservableSource<UserStatistics>> {
    public final HomeViewModel viewModel;

    public ManageOrganListFunction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<UserStatistics> apply(List<ManageInfo> manageInfos) {
        // The first organ is read before anything is cleared, so an empty list throws
        // IndexOutOfBoundsException and leaves manageInfos untouched.
        ManageInfo first = manageInfos.get(0);
        viewModel.manageInfos.clear();
        viewModel.manageInfos.addAll(manageInfos);
        viewModel.selectedManageInfo.set(first);
        // The statistics request uses the type and id of the selected first organ.
        return UserModel.getInstance().queryUserTotal(first.getOrganType(), first.getOrganId());
    }
}
