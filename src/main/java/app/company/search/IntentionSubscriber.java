package app.company.search;

import android.content.Context;

import com.soltatix.ipess.network.bean.Intention;

import java.util.List;

import app.mobile.client.net.BaseSubscriber;

/**
 * Receives the intention options loaded by TargetCompanyViewModel.loadIntentionsAndReasons and
 * appends them to intentions without clearing first. The showLoading flag is handed to
 * BaseSubscriber unchanged.
 */
public class IntentionSubscriber extends BaseSubscriber<List<Intention>> {

    public final TargetCompanyViewModel viewModel;

    public IntentionSubscriber(TargetCompanyViewModel viewModel, Context context, boolean showLoading) {
        super(context, showLoading);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<Intention> intentions) {
        viewModel.intentions.addAll(intentions);
    }
}
