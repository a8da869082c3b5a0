/*
 * Checks the staff picker in single-pick, multi-pick and department modes. open starts it in staff
 * mode with one user preselected, and the tests move between the fragment's department and staff
 * lists before reading the activity result. click finds a row by its visible text after a short
 * looper idle, taps it and returns it. recycle rebinds one row's holder to another position, to
 * show that a reused row still paints the selected background. Staff picks are kept in the
 * activity view model's selectedStaff; confirm returns them as a parcelable list, or in department
 * mode returns a list of department ids.
 */
package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.user.activity.SelectStaffActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.module.user.fragment.SelectDepartmentFragment;
import com.soltatix.ipess.module.user.fragment.SelectStaffFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The staff picker browses the territory's departments and staff and returns the picks. */
public class SelectStaffJobTest extends JobTestBase {

    @Test
    public void singlePickReplacesTheCurrentOneAndIsReturned() {
        SelectStaffActivity a = open(1, "u1", "张明");
        // In staff mode the activity's fragment is the staff fragment.
        SelectStaffFragment f = (SelectStaffFragment) a.fragment;
        await(() -> f.viewModel.departments.size() == 2);
        click(f.binding.departmentList, "招商部");
        await(() -> f.viewModel.staffs.size() == 2);
        // The preselected user is listed first and is already marked.
        assertTrue(f.viewModel.staffs.get(0).select.get());
        // In this mode, picking another user replaces the preselected one, both in selectedStaff
        // and in the row marks.
        click(f.binding.staffList, "李华");
        assertEquals(List.of("u2"), ids(a.viewModel.selectedStaff));
        assertTrue(!f.viewModel.staffs.get(0).select.get() && f.viewModel.staffs.get(1).select.get());

        // Back from a department's staff returns to the department list and clears the staff list.
        a.onBackPressed();
        await(() -> f.viewModel.departments.size() == 2 && f.viewModel.staffs.isEmpty());
        // Searching by name fills the staff list directly.
        a.binding.searchInput.setText("王");
        a.binding.searchBtn.performClick();
        await(() -> f.viewModel.staffs.size() == 1);
        click(f.binding.staffList, "王芳");
        // Confirm sets RESULT_OK, puts the picks under result_select_staff and finishes the
        // screen.
        a.binding.confirmBtn.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<User> result = shadowOf(a).getResultIntent().getParcelableArrayListExtra("result_select_staff");
        assertEquals(List.of("u3"), ids(result));
        assertTrue(a.isFinishing());
    }

    @Test
    public void multiPickKeepsEachUntilDeleted() {
        // select_mode 0 is the multi-pick case here, and 1 is the single-pick case.
        SelectStaffActivity a = open(0, "u2", "李华");
        SelectStaffFragment f = (SelectStaffFragment) a.fragment;
        await(() -> f.viewModel.departments.size() == 2);
        click(f.binding.departmentList, "企业服务部");
        await(() -> f.viewModel.staffs.size() == 2);
        // Both picks are added alongside the preselected user.
        click(f.binding.staffList, "陈静");
        click(f.binding.staffList, "刘洋");
        // Rebinds row 1's holder to item 0, which stays picked through the delete below, so the
        // rebound row must still show the selected color.
        View recycled = recycle(f.binding.staffList, 1, 0);
        // click returns the row in the selected list, and that row's delete icon removes the pick.
        click(a.binding.selectedStaffList, "刘洋").findViewById(R.id.delete_image).performClick();
        assertShowsSelected(recycled);
        assertEquals(List.of("u2", "u5"), ids(a.viewModel.selectedStaff));
        // Removing the preselected user as well leaves only u5 to return.
        click(a.binding.selectedStaffList, "李华").findViewById(R.id.delete_image).performClick();
        a.binding.confirmBtn.performClick();
        List<User> result = shadowOf(a).getResultIntent().getParcelableArrayListExtra("result_select_staff");
        assertEquals(List.of("u5"), ids(result));
    }

    @Test
    public void departmentModePicksDepartmentsAcrossLevels() {
        signIn("13800000001", "u1");
        // Mode 2 switches to department picking and hides the search bar.
        SelectStaffActivity a = start(SelectStaffActivity.class, new Intent().putExtra("mode", 2));
        SelectDepartmentFragment f = (SelectDepartmentFragment) a.fragment;
        assertEquals(View.GONE, a.binding.searchLayout.getVisibility());
        await(() -> f.viewModel.departments.size() == 2);
        View top = click(f.binding.departmentList, "招商部");
        click(f.binding.departmentList, "企业服务部");
        View recycled = recycle(f.binding.departmentList, 1, 0);
        // This tap drops that department from the picks; the final result does not contain it.
        click(a.binding.selectedDepartmentList, "企业服务部").findViewById(R.id.child_image).performClick();
        assertShowsSelected(recycled);
        // The child icon on a department row opens its sub-departments, and the new level starts
        // with d11.
        top.findViewById(R.id.child_image).performClick();
        await(() -> f.viewModel.departments.size() == 3 && f.viewModel.departments.get(0).getId().equals("d11"));
        click(f.binding.departmentList, "招商二组");
        // Back returns to the top level, where the earlier pick is still marked, and confirm
        // returns ids from both levels.
        a.onBackPressed();
        await(() -> f.viewModel.departments.get(0).getId().equals("d1"));
        assertTrue(f.viewModel.departments.get(0).select.get());
        a.binding.confirmBtn.performClick();
        assertEquals(List.of("d1", "d12"), shadowOf(a).getResultIntent().getStringArrayListExtra("result_select_department"));
    }

    private SelectStaffActivity open(int selectMode, String id, String name) {
        signIn("13800000001", "u1");
        User current = new User();
        current.setId(id);
        current.setName(name);
        ArrayList<User> selected = new ArrayList<>(List.of(current));
        return start(SelectStaffActivity.class, new Intent().putExtra("select_mode", selectMode).putExtra("mode", 1)
                .putParcelableArrayListExtra("selected_staff", selected));
    }

    /** Taps the row showing the text and returns it. */
    private static View click(RecyclerView list, String text) {
        // A 50 ms idle lets pending list updates and layout run before the rows are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // Only rows attached to the list are searched, so the row with the text must be laid
            // out.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                list.getChildAt(i).performClick();
                // Idles after the tap so its effects land before the caller asserts.
                idle();
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Binds the row of one position to the item of another, as the list does when it recycles a row. */
    @SuppressWarnings("unchecked")
    private static View recycle(RecyclerView list, int row, int item) {
        // The row must be laid out, otherwise holder is null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        list.getAdapter().bindViewHolder(holder, item);
        return holder.itemView;
    }

    private static void assertShowsSelected(View row) {
        // The row background must be a ColorDrawable whose color matches the bg_selected resource.
        assertEquals(row.getContext().getColor(R.color.bg_selected), ((ColorDrawable) row.getBackground()).getColor());
    }

    /**
     * Collects the ids in list order, so comparisons also check the order of the picks.
     */
    private static List<String> ids(List<User> users) {
        List<String> ids = new ArrayList<>();
        for (User user : users) {
            ids.add(user.getId());
        }
        return ids;
    }
}
