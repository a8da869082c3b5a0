/*
 * Drives the target-company screen end to end on fixture data, checking both tab labels after each
 * step. A territory manager pages through the target tab, changes a company's intention, person in
 * charge and target status, switches tabs, searches, and narrows the scope by organ and user. A
 * staff user gets only their own companies, with no scope filter and no edit button. On the
 * company-users screen, a viewable user opens a profile page and the other user only shows a
 * notice. The private helpers drive the scope popup, answer the staff picker and read tab labels
 * and rows.
 */
package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.R;
import com.soltatix.ipess.databinding.ItemListTargetCompanyBinding;
import com.soltatix.ipess.event.EventAddTargetCompany;
import com.soltatix.ipess.module.company.activity.CompanyRegisterUserActivity;
import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;
import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.module.user.activity.SelectStaffActivity;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.WebUrl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import core.rx.RxBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Target companies as a territory manager (scopes, tabs, paging, updates) and as staff; a company's users. */
public class TargetCompanyJobTest extends JobTestBase {

    @Test
    public void managerWorksThroughTargetCompanies() {
        signIn("13800000001", "u1");
        TargetCompanyManageActivity a = start(TargetCompanyManageActivity.class, new Intent());
        // The first page holds 10 of the 18 target companies, and the filter shows the territory
        // name until a scope is picked.
        await(() -> a.viewModel.targetCompanies.size() == 10);
        assertCounts(a, 18, 6);
        assertEquals("滨江科技园", a.binding.departmentFilterText.getText().toString());

        // Scrolling far past the end loads the next page, 10 + 8 = 18, and after that the footer
        // reports nothing more to load.
        a.binding.scrollView.scrollTo(0, 100000);
        await(() -> a.viewModel.targetCompanies.size() == 18);
        assertFalse(a.viewModel.loadingFooter.canLoadMore());

        row(a, 0).intentionText.performClick();
        // The third choice's label is read before the tap, so the row can be matched against it
        // once the update lands.
        String picked = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(2).toString();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        await(() -> picked.equals(row(a, 0).intentionText.getText().toString()));

        row(a, 0).moreButton.performClick();
        popup().getContentView().findViewById(R.id.action_in_charge).performClick();
        Intent pick = nextStarted(a);
        assertEquals(SelectStaffActivity.class.getName(), pick.getComponent().getClassName());
        // The first pick is refused with a toast saying the person is not in this territory. The
        // second pick is accepted, and its name then appears on the row.
        pickInCharge(a, pick, "u7", "孙丽");
        await(() -> "负责人不在本驻地".equals(ShadowToast.getTextOfLatestToast()));
        pickInCharge(a, pick, "u4", "赵强");
        await(() -> row(a, 0).userText.getText().toString().contains("赵强"));

        // Row 0 starts nothing from its registered-users text. Row 1 opens the company-users
        // screen with its company parcelled under intent_data.
        row(a, 0).registerUserText.performClick();
        assertEquals(null, nextStarted(a));
        row(a, 1).registerUserText.performClick();
        Intent users = nextStarted(a);
        assertEquals(CompanyRegisterUserActivity.class.getName(), users.getComponent().getClassName());
        assertEquals("q11", ((TargetCompany) users.getParcelableExtra("intent_data")).getQyId());
        // The remove button's popup also offers the company page, which opens as a web page for
        // row 0's company.
        row(a, 0).removeButton.performClick();
        popup().getContentView().findViewById(R.id.action_company_info).performClick();
        Intent page = nextStarted(a);
        assertEquals(WebUrl.COMPANY_INFO, page.getStringExtra("downUrl"));
        assertEquals("q23", page.getStringExtra("company_id"));

        row(a, 0).moreButton.performClick();
        popup().getContentView().findViewById(R.id.target_count).performClick();
        View add = popup().getContentView();
        // Confirming before a reason is chosen only toasts. With the second reason and a remark,
        // the company leaves the target tab: 18 becomes 17, 6 becomes 7, and the loaded list drops
        // to 17 rows.
        add.findViewById(R.id.confirm_button).performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        ((GridLayout) add.findViewById(R.id.reason_grid)).getChildAt(1).performClick();
        ((EditText) add.findViewById(R.id.remark_input)).setText("明年再议");
        add.findViewById(R.id.confirm_button).performClick();
        await(() -> a.viewModel.targetCount.get() == 17);
        assertCounts(a, 17, 7);
        assertEquals(17, a.viewModel.targetCompanies.size());

        // The bus event alone raises the target count back to 18 without a reload, and the
        // non-target count stays at 7.
        RxBus.getDefault().post(new EventAddTargetCompany("q30"));
        assertCounts(a, 18, 7);

        a.binding.notTargetText.performClick();
        await(() -> a.viewModel.targetCompanies.size() == 7);
        // The non-target tab loads all 7 companies and shows the divider. The moved company keeps
        // the chosen reason label and the remark.
        assertEquals(View.VISIBLE, a.binding.emptyDivider.getVisibility());
        TargetCompany marked = a.viewModel.targetCompanies.stream().filter(c -> c.getQyId().equals("q23")).findFirst().get();
        assertEquals("R2 明年再议", marked.getNonTargetReasonLabel() + " " + marked.getOtherReason());
        row(a, 0).moreButton.performClick();
        // In the non-target tab, the more popup hides the action that changed the target status.
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.target_count).getVisibility());
        popup().dismiss();
        // The search keyword carries across tabs. It leaves one non-target company, and switching
        // back to the target tab keeps it, so the counts are 0 and 1.
        a.binding.searchInput.setText("蓝湾");
        a.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> a.viewModel.targetCompanies.size() == 1);
        a.binding.targetText.performClick();
        await(() -> a.viewModel.targetCount.get() == 0);
        assertCounts(a, 0, 1);
    }

    @Test
    public void organScopeChangesTheCounts() {
        signIn("13800000001", "u1");
        TargetCompanyManageActivity a = start(TargetCompanyManageActivity.class, new Intent());
        await(() -> a.viewModel.targetCompanies.size() == 10);
        // Organ 1 as a whole gives 12 target companies, still a full first page of 10, and the
        // filter shows the organ's name.
        pickScope(a, 1, 0);
        await(() -> a.viewModel.targetCount.get() == 12 && a.viewModel.targetCompanies.size() == 10);
        assertCounts(a, 12, 6);
        assertEquals("招商部", a.binding.departmentFilterText.getText().toString());
        // Organ 0 narrowed to its fourth user gives 3 and 3, and the filter shows that user's
        // name.
        pickScope(a, 0, 3);
        await(() -> a.viewModel.targetCompanies.size() == 3);
        assertCounts(a, 3, 3);
        assertEquals("王芳", a.binding.departmentFilterText.getText().toString());
        // Organ 5 has no companies, so both counts are 0, the list is empty and the footer will
        // not load more.
        pickScope(a, 5, 0);
        await(() -> a.viewModel.targetCount.get() == 0 && !a.viewModel.loadingFooter.canLoadMore());
        assertCounts(a, 0, 0);
        assertTrue(a.viewModel.targetCompanies.isEmpty());
        assertEquals("招商三组", a.binding.departmentFilterText.getText().toString());
    }

    @Test
    public void staffSeesOwnCompaniesOnly() {
        signIn("13800000003", "u3");
        TargetCompanyManageActivity a = start(TargetCompanyManageActivity.class, new Intent());
        await(() -> a.viewModel.targetCompanies.size() == 3);
        assertCounts(a, 3, 3);
        assertEquals(View.GONE, a.binding.departmentFilterText.getVisibility());
        assertEquals(View.GONE, row(a, 0).editButton.getVisibility());
    }

    @Test
    public void companyUsersOpenTheViewableOnly() {
        signIn("13800000001", "u1");
        TargetCompany company = new TargetCompany();
        company.setQyId("q03");
        CompanyRegisterUserActivity a = start(CompanyRegisterUserActivity.class, new Intent().putExtra("intent_data", company));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        await(() -> a.viewModel.users.size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The first user opens the profile web page with its id. The second starts nothing; it
        // shows a not-viewable notice, and the notice's confirm button closes it.
        list.getChildAt(0).performClick();
        Intent page = nextStarted(a);
        assertEquals(WebUrl.USER_INFO, page.getStringExtra("downUrl"));
        assertEquals("c031", page.getStringExtra("user_id"));
        list.getChildAt(1).performClick();
        assertEquals(null, nextStarted(a));
        View tip = popup().getContentView();
        assertTrue(popup().isShowing());
        ArrayList<View> found = new ArrayList<>();
        tip.findViewsWithText(found, a.getString(R.string.txt_user_not_viewable), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        tip.findViewById(R.id.confirm_btn).performClick();
        assertFalse(popup().isShowing());
    }

    /** Opens the organ filter and taps an organ, then a user of it (0 = the whole organ). */
    private static void pickScope(TargetCompanyManageActivity a, int organ, int user) {
        a.binding.departmentFilterText.performClick();
        // The popup holds two lists, organs first and the chosen organ's users second. Taps go
        // through performItemClick with no view, and the popup must be closed after the user tap.
        ViewGroup lists = (ViewGroup) popup().getContentView();
        ((ListView) lists.getChildAt(0)).performItemClick(null, organ, organ);
        ((ListView) lists.getChildAt(1)).performItemClick(null, user, user);
        assertFalse(popup().isShowing());
    }

    private static void pickInCharge(Activity a, Intent pick, String id, String name) {
        User staff = new User();
        staff.setId(id);
        staff.setName(name);
        // Feeds a one-person list back under result_select_staff as the result of the pick intent,
        // in place of the staff picker screen.
        ArrayList<User> picked = new ArrayList<>(List.of(staff));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result_select_staff", picked));
    }

    private static void assertCounts(TargetCompanyManageActivity a, int target, int notTarget) {
        // Idles first, so the tab labels reflect counts changed by queued work.
        idle();
        assertEquals("目标企业(" + target + ")", a.binding.targetText.getText().toString());
        assertEquals("非目标企业(" + notTarget + ")", a.binding.notTargetText.getText().toString());
    }

    private static ItemListTargetCompanyBinding row(TargetCompanyManageActivity a, int position) {
        // Advances the main looper 50 ms, then asks the layout manager for the view at that
        // adapter position and returns its data binding. Only rows that have been laid out can be
        // found this way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return DataBindingUtil.getBinding(a.binding.recyclerView.getLayoutManager().findViewByPosition(position));
    }
}
