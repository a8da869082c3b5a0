/*
 * Flat-map step after a territory switch that turns the new territory's organ list into the
 * statistics request of its first organ.
 */
package app.viewmodel.select;

import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.UserStatistics;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Shows the organs of the new territory and loads the statistics of the first.
 */
public class SwitchTerritoryStatisticsFunction implements Function<List<ManageInfo>, ObservableSource<UserStatistics>> {
    public final HomeViewModel viewModel;

    public SwitchTerritoryStatisticsFunction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<UserStatistics> apply(List<ManageInfo> manageInfos) {
        // It delegates to a new ManageOrganListFunction, so the switch path and the first load
        // fill the same fields the same way.
        return new ManageOrganListFunction(viewModel).apply(manageInfos);
    }
}
