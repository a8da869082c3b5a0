/*
 * Flat-map step of the home screen load. It replaces the view model's territory list, selects the
 * territory whose name matches the current user's, and returns the organ statistics request from
 * HomeViewModel as the next stage.
 */
package app.viewmodel.select;

import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.bean.MyTerritoryList;
import com.soltatix.ipess.network.bean.UserStatistics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Keeps the user's territories with the one the user is in selected, then loads the organ
 * statistics.
 */
public class TerritoryListFunction implements Function<MyTerritoryList, ObservableSource<UserStatistics>> {
    public final HomeViewModel viewModel;

    public TerritoryListFunction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<UserStatistics> apply(MyTerritoryList data) {
        // The list is replaced, not merged.
        viewModel.territories.clear();
        viewModel.territories.addAll(data.getTerritoryList());
        for (User.TerritoryListBean territory : data.getTerritoryList()) {
            // When several names match, the last one wins; when none match, selectedTerritory
            // keeps its earlier value.
            if (territory.getTerritoryName().equals(viewModel.user.get().getTerritoryName())) {
                viewModel.selectedTerritory.set(territory);
            }
        }
        return HomeViewModel.accessQueryOrganStatistics(viewModel);
    }
}
