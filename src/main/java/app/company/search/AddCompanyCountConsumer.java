/*
 * Keeps the target count in step with add-company events from the bus: each event raises
 * TargetCompanyViewModel.targetCount by one, with no new count query.
 */
package app.company.search;

import com.soltatix.ipess.event.EventAddTargetCompany;

import io.reactivex.functions.Consumer;

public class AddCompanyCountConsumer implements Consumer<EventAddTargetCompany> {

    public final TargetCompanyViewModel viewModel;

    public AddCompanyCountConsumer(TargetCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(EventAddTargetCompany event) throws Exception {
        viewModel.targetCount.set(viewModel.targetCount.get() + 1);
    }

}
