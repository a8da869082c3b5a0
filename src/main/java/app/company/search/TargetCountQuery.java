package app.company.search;

import android.text.TextUtils;

import com.google.gson.JsonNull;
import com.soltatix.ipess.network.bean.TargetCompanyCount;
import com.soltatix.ipess.network.model.CompanyModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Looks up the target and non-target company counts for the current organ scope after the
 * preceding update completes. The JsonNull input is ignored.
 */
public class TargetCountQuery implements Function<JsonNull, Observable<TargetCompanyCount>> {

    public final TargetCompanyViewModel viewModel;

    public TargetCountQuery(TargetCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<TargetCompanyCount> apply(JsonNull ignore) throws Exception {
        // The org id is sent only for personal or department scope, and the user id only for
        // personal scope. selectedUser must already be set for either.
        return CompanyModel.getInstance().queryTargetCompanyCount("",
                TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_PERSONAL, viewModel.organType) ||
                        TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_DEPARTMENT, viewModel.organType) ?
                        viewModel.selectedUser.get().getOrgId() : "",
                viewModel.organType, 1, 10, viewModel.queryName,
                TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_PERSONAL, viewModel.organType) ?
                        viewModel.selectedUser.get().getId() : "");
    }

}
