/*
 * Receives the user list a search returns and shows it in the view model in place of the
 * department listing.
 */
package b.h.b.d.e.b;

import b.h.b.d.e.c.SelectStaffViewModel;

import com.soltatix.ipess.module.user.entity.User;

import java.util.List;

import app.mobile.client.net.BaseSubscriber;

public class StaffSearchSubscriber extends BaseSubscriber<List<User>> {

    public final SelectStaffViewModel viewModel;

    public StaffSearchSubscriber(SelectStaffViewModel viewModel) {
        // The view must still be attached when this subscriber is built, since its context is read
        // here.
        super(viewModel.viewRef.get().getContext());
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<User> users) {
        // Search results are users only, so the department rows are dropped before the users are
        // shown with their pick marks.
        viewModel.departments.clear();
        viewModel.showStaff(users);
    }
}
