/*
 * After the server accepts a referrer change, copies the chosen user's id and name onto the
 * selected target company and redraws that company's row.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.google.gson.JsonNull;
import com.soltatix.ipess.module.user.entity.User;

public class ReferrerUpdateSubscriber extends BaseSubscriber<JsonNull> {
    public final TargetCompanyViewModel viewModel;
    public final User user;

    public ReferrerUpdateSubscriber(TargetCompanyViewModel viewModel, Context context, User user) {
        super(context);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public void onNext(JsonNull jsonNull) {
        viewModel.selectedCompany.get().setRefTerriUserId(user.getId());
        viewModel.selectedCompany.get().setRefTerriUserName(user.getName());
        // The row to redraw is found by the selected company's index in targetCompanies.
        viewModel.adapter.notifyItemChanged(viewModel.targetCompanies.indexOf(viewModel.selectedCompany.get()));
    }
}
