/*
 * Passes each add-company event on to RecommendViewModel.onCompanyAdded, together with the view
 * model and the event's company id. The consumer itself keeps no state.
 */
package app.company.search;

import com.soltatix.ipess.event.EventAddTargetCompany;

import io.reactivex.functions.Consumer;

public class AddCompanyEventConsumer implements Consumer<EventAddTargetCompany> {

    public final RecommendViewModel viewModel;

    public AddCompanyEventConsumer(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(EventAddTargetCompany event) throws Exception {
        RecommendViewModel.onCompanyAdded(viewModel, event.getCompanyId());
    }

}
