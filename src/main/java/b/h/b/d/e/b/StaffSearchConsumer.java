/*
 * Hands the keyword of each EventSearchStaff it receives to search on the fragment's view model,
 * which lists the users that search finds.
 */
package b.h.b.d.e.b;

import com.soltatix.ipess.event.EventSearchStaff;
import com.soltatix.ipess.module.user.fragment.SelectStaffFragment;

import io.reactivex.functions.Consumer;

public class StaffSearchConsumer implements Consumer<EventSearchStaff> {

    public final SelectStaffFragment fragment;

    public StaffSearchConsumer(SelectStaffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(EventSearchStaff event) {
        fragment.viewModel.search(event.getKeyword());
    }
}
