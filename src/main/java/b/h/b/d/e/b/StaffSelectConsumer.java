/*
 * Relays each EventSelectStaff to applySelection on the fragment's view model, so user rows follow
 * picks and drops made anywhere on the screen.
 */
package b.h.b.d.e.b;

import com.soltatix.ipess.event.EventSelectStaff;
import com.soltatix.ipess.module.user.fragment.SelectStaffFragment;

import io.reactivex.functions.Consumer;

public class StaffSelectConsumer implements Consumer<EventSelectStaff> {

    public final SelectStaffFragment fragment;

    public StaffSelectConsumer(SelectStaffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(EventSelectStaff event) {
        fragment.viewModel.applySelection(event.getUser(), event.isSelect());
    }
}
