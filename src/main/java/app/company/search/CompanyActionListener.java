/*
 * Turns taps on a target-company row into navigation or view events for TargetCompanyViewModel.
 * Most handlers first store the tapped company in selectedCompany, because the view model's update
 * methods read the company id from there. Pages open through the view model's static helpers. The
 * view is reached through viewRef, which must still hold a view when a tap arrives.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;

import com.soltatix.ipess.adapter.TargetCompanyAdapter;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.module.company.activity.CompanyRegisterUserActivity;
import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.module.user.activity.SelectStaffActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.WebUrl;

import java.util.ArrayList;

public class CompanyActionListener implements TargetCompanyAdapter.OnTargetCompanyListener {

    public final TargetCompanyViewModel viewModel;

    public CompanyActionListener(TargetCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRegisterUserClick(TargetCompany company) {
        viewModel.selectedCompany.set(company);
        Intent intent = new Intent(viewModel.viewRef.get().getContext(), CompanyRegisterUserActivity.class);
        Bundle bundle = new Bundle();
        // The company travels as "intent_data", the same key CompanyUserViewModel.onCreate reads.
        bundle.putParcelable("intent_data", company);
        intent.putExtras(bundle);
        TargetCompanyViewModel.openPage(viewModel, intent);
    }

    @Override
    public void onInChargeClick(TargetCompany company) {
        viewModel.selectedCompany.set(company);
        // The current person in charge is rebuilt from the row's fields and passed as the one
        // preselected staff member.
        User user = new User();
        user.setId(company.getRefTerriUserId());
        user.setName(company.getRefTerriUserName());
        ArrayList<User> selected = new ArrayList<>();
        selected.add(user);
        Intent intent = new Intent(viewModel.viewRef.get().getContext(), SelectStaffActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("select_mode", 1);
        bundle.putInt("mode", 1);
        bundle.putParcelableArrayList("selected_staff", selected);
        intent.putExtras(bundle);
        // Request code 0x30 is the one TargetCompanyViewModel.onActivityResult checks; it then
        // calls updateInChargeUser with the first returned user.
        TargetCompanyViewModel.openPageForResult(viewModel, intent, 0x30);
    }

    @Override
    public void onCompanyInfoClick(TargetCompany company) {
        // This handler does not touch selectedCompany; only the company's qyId reaches the web
        // page.
        Intent intent = new Intent(viewModel.viewRef.get().getContext(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("downUrl", WebUrl.COMPANY_INFO);
        bundle.putString("company_id", company.getQyId());
        intent.putExtras(bundle);
        TargetCompanyViewModel.openWebPage(viewModel, intent);
    }

    @Override
    public void onIntentionClick(TargetCompany company) {
        // On the not-target tab the tap is ignored and selectedCompany stays as it was.
        if (viewModel.isLabelSelected.get()) {
            viewModel.selectedCompany.set(company);
            viewModel.viewRef.get().handleEvent(TargetCompanyViewModel.EVENT_SHOW_INTENTION_PICKER, null);
        }
    }

    @Override
    public void onMoreClick(TargetCompany company) {
        viewModel.selectedCompany.set(company);
        viewModel.viewRef.get().handleEvent(TargetCompanyViewModel.EVENT_SHOW_MORE_ACTION_POPUP, null);
    }

}
