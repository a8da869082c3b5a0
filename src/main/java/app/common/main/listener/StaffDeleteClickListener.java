/*
 * Remove button on a staff row. It calls the adapter's eventListener onRemove for the row's user,
 * the same call a tap on an already picked row makes.
 */
package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.SelectStaffAdapter;
import com.soltatix.ipess.module.user.entity.User;

public class StaffDeleteClickListener implements View.OnClickListener {

    public final SelectStaffAdapter adapter;
    public final User user;

    public StaffDeleteClickListener(SelectStaffAdapter adapter, User user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        adapter.eventListener.onRemove(user);
    }
}
