/*
 * After the server accepts an intention change, writes the chosen intention's code and name into
 * the selected target company and redraws its row.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.google.gson.JsonNull;
import com.soltatix.ipess.network.bean.Intention;

public class IntentionUpdateSubscriber extends BaseSubscriber<JsonNull> {
    public final TargetCompanyViewModel viewModel;
    public final Intention intention;

    public IntentionUpdateSubscriber(TargetCompanyViewModel viewModel, Context context, Intention intention) {
        super(context);
        this.viewModel = viewModel;
        this.intention = intention;
    }

    @Override
    public void onNext(JsonNull jsonNull) {
        viewModel.selectedCompany.get().setIntentionality(intention.getParamCode());
        viewModel.selectedCompany.get().setIntentName(intention.getShowName());
        // Redraws only that row, found by the selected company's index in targetCompanies.
        viewModel.adapter.notifyItemChanged(viewModel.targetCompanies.indexOf(viewModel.selectedCompany.get()));
    }
}
