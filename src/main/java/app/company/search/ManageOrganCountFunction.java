package app.company.search;

import android.text.TextUtils;

import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.TargetCompanyCount;
import com.soltatix.ipess.network.model.CompanyModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stores the managed organs, makes the first one the default scope on the target tab, then fetches
 * counts for that scope.
 */
public class ManageOrganCountFunction implements Function<List<ManageInfo>, Observable<TargetCompanyCount>> {

    public final TargetCompanyViewModel viewModel;

    public ManageOrganCountFunction(TargetCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<TargetCompanyCount> apply(List<ManageInfo> organs) throws Exception {
        viewModel.manageOrgans.addAll(organs);
        // The first organ becomes the selection and sets organType only on the target tab when at
        // least one organ exists.
        if (viewModel.isLabelSelected.get() && !organs.isEmpty()) {
            viewModel.organName.set(organs.get(0).getOrganName());
            viewModel.selectedOrgan.set(organs.get(0));
            viewModel.organType = viewModel.selectedOrgan.get().getOrganType();
        }
        // For department or personal scope, the scope is the organ's own id with its first user, if any, as
        // the organ filter sets it, so the count query below has an org id to send.
        if (TextUtils.equals(viewModel.organType, TargetCompanyViewModel.ORGAN_TYPE_DEPARTMENT)
                || TextUtils.equals(viewModel.organType, TargetCompanyViewModel.ORGAN_TYPE_PERSONAL)) {
            viewModel.selectOrganScope(organs.get(0));
        }
        return CompanyModel.getInstance().queryTargetCompanyCount("",
                TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_PERSONAL, viewModel.organType) ||
                        TextUtils.equals(TargetCompanyViewModel.ORGAN_TYPE_DEPARTMENT, viewModel.organType) ?
                        viewModel.selectedUser.get().getOrgId() : "", viewModel.organType,
                1, 10,
                "", "");
    }

}
