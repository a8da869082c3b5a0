package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.SelectStaffAdapter;
import com.soltatix.ipess.module.user.entity.User;

/**
 * A tap on a staff row picks the user, or drops the pick when the user is already picked.
 */
public class StaffItemClickListener implements View.OnClickListener {

    public final SelectStaffAdapter adapter;
    public final User user;

    public StaffItemClickListener(SelectStaffAdapter adapter, User user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (user.select.get()) {
            adapter.eventListener.onRemove(user);
        } else {
            adapter.eventListener.onSelect(user);
        }
    }
}
