/*
 * Ties one row's company to its registered-user count and calls onRegisterUserClick. The arrow
 * beside the count makes the same call, so both open the same list.
 */
package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.TargetCompanyAdapter;
import com.soltatix.ipess.module.company.entity.TargetCompany;

/**
 * A tap on a row's registered-user count opens the company's registered users.
 */
public class TargetCompanyItemClickListener implements View.OnClickListener {

    public final TargetCompanyAdapter adapter;
    public final TargetCompany company;

    public TargetCompanyItemClickListener(TargetCompanyAdapter adapter, TargetCompany company) {
        this.adapter = adapter;
        this.company = company;
    }

    @Override
    public void onClick(View v) {
        adapter.eventListener.onRegisterUserClick(company);
    }
}
