/*
 * Ties one row's company to its view button and passes the tap to the adapter's eventListener as
 * onCompanyInfoClick. The listener is read on each tap and must be set by then.
 */
package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.TargetCompanyAdapter;
import com.soltatix.ipess.module.company.entity.TargetCompany;

/**
 * A tap on the row's view button opens the company page.
 */
public class TargetCompanyCheckClickListener implements View.OnClickListener {

    public final TargetCompanyAdapter adapter;
    public final TargetCompany company;

    public TargetCompanyCheckClickListener(TargetCompanyAdapter adapter, TargetCompany company) {
        this.adapter = adapter;
        this.company = company;
    }

    @Override
    public void onClick(View v) {
        adapter.eventListener.onCompanyInfoClick(company);
    }
}
