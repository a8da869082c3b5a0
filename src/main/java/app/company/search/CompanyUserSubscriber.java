/*
 * Fills CompanyUserViewModel.users from a user query result. onNext clears the list before adding,
 * so each response replaces what an earlier one left.
 */
package app.company.search;

import android.content.Context;

import com.soltatix.ipess.module.user.entity.CompanyUserInfo;

import java.util.List;

import app.mobile.client.net.BaseSubscriber;

public class CompanyUserSubscriber extends BaseSubscriber<List<CompanyUserInfo>> {

    public final CompanyUserViewModel viewModel;

    public CompanyUserSubscriber(CompanyUserViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<CompanyUserInfo> users) {
        viewModel.users.clear();
        viewModel.users.addAll(users);
    }
}
