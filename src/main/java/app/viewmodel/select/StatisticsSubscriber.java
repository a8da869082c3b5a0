package app.viewmodel.select;

import android.content.Context;

import com.soltatix.ipess.network.bean.UserStatistics;

import app.mobile.client.net.BaseSubscriber;

/**
 * Shows the statistics on the home screen; later loads run without the loading dialog.
 */
public class StatisticsSubscriber extends BaseSubscriber<UserStatistics> {
    public final HomeViewModel viewModel;

    public StatisticsSubscriber(HomeViewModel viewModel, Context context, boolean showLoading) {
        super(context, showLoading);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(UserStatistics data) {
        viewModel.statistics.set(data);
        HomeViewModel.setShowLoading(viewModel, false);
    }
}
