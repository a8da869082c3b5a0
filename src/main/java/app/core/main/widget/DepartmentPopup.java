/*
 * A two-pane filter drop-down. setDataSource fills the left list with organ names. A tap there, or
 * the first showAtAnchor, runs showUsers, which records the organ and fills the right list with a
 * whole-organ entry followed by that organ's users. A tap on the right dismisses the window and
 * reports the organ and the user to the listener. The fields organs and organ carry this state
 * between the steps, so setDataSource has to run before showUsers can index organs.
 */
package app.core.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.soltatix.ipess.R;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.bean.ManageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The organ filter: a drop-down under its anchor with the managed organs on the left and the users
 * of the tapped organ on the right, "全部" (the whole organ) first. A tap on the right picks the
 * scope and closes the drop-down.
 */
public class DepartmentPopup extends PopupWindow {

    public interface OnSelectedListener {
        /**
         * user is null when the whole organ is picked.
         */
        void onSelected(ManageInfo organ, User user);
    }

    public final ListView organList;
    public final ListView userList;
    public List<ManageInfo> organs = new ArrayList<>();
    public ManageInfo organ;
    public OnSelectedListener listener;

    public DepartmentPopup(Context context, int organWidth) {
        // A focusable full-size window whose content is the LinearLayout built here; its default
        // horizontal orientation puts the two lists side by side, and getContentView can be cast
        // back to it.
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout layout = (LinearLayout) getContentView();
        layout.setBackgroundColor(Color.WHITE);
        organList = new ListView(context);
        organList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        userList = new ListView(context);
        layout.addView(organList, new LinearLayout.LayoutParams(organWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        // Weight 1 with zero width lets the user list take whatever the fixed-width organ list
        // leaves.
        layout.addView(userList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        setOutsideTouchable(true);
        organList.setOnItemClickListener((parent, view, position, id) -> showUsers(position));
        userList.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // Row 0 is the whole-organ entry that showUsers adds, so user rows are one off: row 3
            // maps to getUserList().get(2).
            listener.onSelected(organ, position == 0 ? null : organ.getUserList().get(position - 1));
        });
    }

    public void setDataSource(List<ManageInfo> organs) {
        this.organs = organs;
        List<String> names = new ArrayList<>();
        for (ManageInfo info : organs) {
            names.add(info.getOrganName());
        }
        // The activated row layout together with CHOICE_MODE_SINGLE keeps the checked organ
        // highlighted.
        organList.setAdapter(new ArrayAdapter<>(getContentView().getContext(), android.R.layout.simple_list_item_activated_1, names));
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public final void showUsers(int position) {
        organ = organs.get(position);
        // Checking the row here keeps the highlight right when showAtAnchor picks an organ without
        // a tap.
        organList.setItemChecked(position, true);
        List<String> names = new ArrayList<>();
        names.add(getContentView().getContext().getString(R.string.txt_all_organ));
        for (User user : organ.getUserList()) {
            names.add(user.getName());
        }
        userList.setAdapter(new ArrayAdapter<>(getContentView().getContext(), android.R.layout.simple_list_item_1, names));
    }

    public boolean isPopupShowing() {
        return isShowing();
    }

    public void dismissPopup() {
        dismiss();
    }

    public void showAtAnchor(View anchor) {
        // Only the first opening with organs loaded picks organ 0, so the right list is not empty;
        // later openings keep the last organ tapped.
        if (organ == null && !organs.isEmpty()) {
            showUsers(0);
        }
        showAsDropDown(anchor);
    }
}
