/*
 * Chains the count request into the first target company page: it stores both counts in the view
 * model, then returns the list query, so one subscription updates counts and loads rows.
 */
package app.company.search;

import android.text.TextUtils;

import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.bean.TargetCompanyCount;
import com.soltatix.ipess.network.model.CompanyModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class TargetCountToListMapper implements Function<TargetCompanyCount, ObservableSource<PageData<TargetCompany>>> {
    public final TargetCompanyViewModel viewModel;

    public TargetCountToListMapper(TargetCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<PageData<TargetCompany>> apply(TargetCompanyCount data) throws Exception {
        // Counts are set before the list request is built, so they stay even if that request
        // fails. The query asks for page 1 of size 10 and sends 1 or 0 for the label flag. The
        // organization id is sent only for the personal and department types, and the user id only
        // for the personal type, both taken from selectedUser; otherwise empty strings are sent.
        viewModel.targetCount.set(data.getTargetQyCount());
        viewModel.notTargetCount.set(data.getNotTargetQyCount());
        // 机构类型为 4 或 2 时按所选用户的机构查询，为 4 时再按用户查询
        return CompanyModel.getInstance().queryTargetQyList(
                viewModel.isLabelSelected.get() ? "1" : "0",
                TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_PERSONAL, viewModel.organType) || TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_DEPARTMENT, viewModel.organType) ? viewModel.selectedUser.get().getOrgId() : "",
                viewModel.organType,
                1,
                10,
                viewModel.queryName,
                TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_PERSONAL, viewModel.organType) ? viewModel.selectedUser.get().getId() : ""
        );
    }
}
