/*
 * Appends the reasons returned by the server to the target company view model's reason list,
 * adding to whatever the list already holds.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.soltatix.ipess.network.bean.Reason;

import java.util.List;

public class ReasonListSubscriber extends BaseSubscriber<List<Reason>> {
    public final TargetCompanyViewModel viewModel;

    public ReasonListSubscriber(TargetCompanyViewModel viewModel, Context context, boolean showDialog) {
        super(context, showDialog);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<Reason> list) {
        viewModel.reasons.addAll(list);
    }
}
