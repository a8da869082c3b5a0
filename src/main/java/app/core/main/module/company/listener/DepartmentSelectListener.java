package app.core.main.module.company.listener;

import app.company.search.TargetCompanyViewModel;
import app.core.main.widget.DepartmentPopup;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.bean.ManageInfo;

/**
 * 机构筛选: a picked user gives the personal scope, a whole organ its own type (department queries send
 * the organ's own id, personal ones its first user's id); then the counts and the list are fetched again.
 */
public class DepartmentSelectListener implements DepartmentPopup.OnSelectedListener {
    public final TargetCompanyManageActivity activity;

    public DepartmentSelectListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(ManageInfo organ, User user) {
        TargetCompanyViewModel viewModel = activity.viewModel;
        viewModel.selectedOrgan.set(organ);
        if (user != null) {
            viewModel.organType = TargetCompanyViewModel.ORGAN_TYPE_PERSONAL;
            viewModel.selectedUser.set(user);
            viewModel.organName.set(user.getName());
        } else {
            viewModel.organType = organ.getOrganType();
            viewModel.selectOrganScope(organ);
            viewModel.organName.set(organ.getOrganName());
        }
        viewModel.refreshTargetCompanies();
    }
}
