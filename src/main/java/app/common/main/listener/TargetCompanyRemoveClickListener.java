package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.TargetCompanyAdapter;
import com.soltatix.ipess.module.company.entity.TargetCompany;

/**
 * A tap on the row's remove button opens the more-action popup, whose first action marks the
 * company non-target.
 */
public class TargetCompanyRemoveClickListener implements View.OnClickListener {

    public final TargetCompanyAdapter adapter;
    public final TargetCompany company;

    public TargetCompanyRemoveClickListener(TargetCompanyAdapter adapter, TargetCompany company) {
        this.adapter = adapter;
        this.company = company;
    }

    @Override
    public void onClick(View v) {
        adapter.eventListener.onMoreClick(company);
    }
}
