/*
 * Delete handler for one picked member. It calls the adapter's deleteListener with that user, so
 * the listener must be set before any tap.
 */
package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.SelectedMemberAdapter;
import com.soltatix.ipess.module.user.entity.User;

public class SelectedMemberDeleteListener implements View.OnClickListener {

    public final SelectedMemberAdapter adapter;
    public final User user;

    public SelectedMemberDeleteListener(SelectedMemberAdapter adapter, User user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        adapter.deleteListener.onDelete(user);
    }
}
