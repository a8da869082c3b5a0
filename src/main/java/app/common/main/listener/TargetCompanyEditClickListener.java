package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.TargetCompanyAdapter;
import com.soltatix.ipess.module.company.entity.TargetCompany;

/**
 * A tap on the edit button beside the in-charge name opens the staff picker.
 */
public class TargetCompanyEditClickListener implements View.OnClickListener {

    public final TargetCompanyAdapter adapter;
    public final TargetCompany company;

    public TargetCompanyEditClickListener(TargetCompanyAdapter adapter, TargetCompany company) {
        this.adapter = adapter;
        this.company = company;
    }

    @Override
    public void onClick(View v) {
        adapter.eventListener.onInChargeClick(company);
    }
}
