/*
 * Command action that, when invoked, asks RecommendViewModel's current view to handle the
 * "show_contact_us" event with no payload.
 */
package app.company.search;

import com.soltatix.bindingview.command.functions.Action0;

public class ContactUsAction implements Action0 {

    public final RecommendViewModel viewModel;

    public ContactUsAction(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.viewRef.get().handleEvent("show_contact_us", null);
    }

}
