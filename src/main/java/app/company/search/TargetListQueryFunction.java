/*
 * A late step of the initial load: it stores the target and not-target totals from the count
 * result, then requests page 1 of ten companies.
 */
package app.company.search;

import android.text.TextUtils;

import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.bean.TargetCompanyCount;
import com.soltatix.ipess.network.model.CompanyModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class TargetListQueryFunction implements Function<TargetCompanyCount, Observable<PageData<TargetCompany>>> {

    public final TargetCompanyViewModel viewModel;

    public TargetListQueryFunction(TargetCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<PageData<TargetCompany>> apply(TargetCompanyCount count) throws Exception {
        viewModel.targetCount.set(count.getTargetQyCount());
        viewModel.notTargetCount.set(count.getNotTargetQyCount());
        // The label is fixed at "1", the value isLabelSelected sends on the target tab it starts
        // on. The keyword and user id go empty, and the org id is sent only for department or
        // personal scope.
        return CompanyModel.getInstance().queryTargetQyList("1",
                TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_PERSONAL, viewModel.organType) ||
                        TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_DEPARTMENT, viewModel.organType) ?
                        viewModel.selectedUser.get().getOrgId() : "", viewModel.organType,
                1, 10, "", "");
    }

}
