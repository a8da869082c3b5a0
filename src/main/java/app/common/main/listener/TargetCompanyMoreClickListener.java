package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.TargetCompanyAdapter;
import com.soltatix.ipess.module.company.entity.TargetCompany;

/**
 * A tap on the row's more button opens the more-action popup for the company.
 */
public class TargetCompanyMoreClickListener implements View.OnClickListener {

    public final TargetCompanyAdapter adapter;
    public final TargetCompany company;

    public TargetCompanyMoreClickListener(TargetCompanyAdapter adapter, TargetCompany company) {
        this.adapter = adapter;
        this.company = company;
    }

    @Override
    public void onClick(View v) {
        adapter.eventListener.onMoreClick(company);
    }
}
