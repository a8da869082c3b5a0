/*
 * Checks the policy home, smart recommend and matched company screens against the stub server.
 * Every test signs in first except the last, which starts without a session. row lays a list out
 * in a large fixed frame so that the requested position has a bound view holder, and text walks
 * child indexes down a row to a TextView. pick chooses an item in the latest alert dialog, which
 * is how the area and state filters are set. More pages load when the scroll view is scrolled far
 * down, and the tests wait for the list size to grow.
 */
package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.R;
import com.soltatix.ipess.databinding.ItemListRecommendCompanyBinding;
import com.soltatix.ipess.event.EventAddTargetCompany;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.module.company.activity.MatchedCompanyActivity;
import com.soltatix.ipess.module.company.activity.SearchCompanyActivity;
import com.soltatix.ipess.module.company.activity.SmartRecommendActivity;
import com.soltatix.ipess.module.company.entity.RecommendCompany;
import com.soltatix.ipess.module.policy.activity.PolicyActivity;
import com.soltatix.ipess.module.policy.activity.PolicyMatchActivity;
import com.soltatix.ipess.module.policy.activity.SearchPolicyActivity;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.WebUrl;

import core.rx.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Policy home, smart recommend and matched companies. */
public class PolicyJobTest extends JobTestBase {

    @Test
    public void policyHomeListsRecommendationsAndOpensPages() {
        signIn("13800000001", "u1");
        // Built through a controller rather than start so the test can pause and resume the
        // activity.
        ActivityController<PolicyActivity> controller = Robolectric.buildActivity(PolicyActivity.class).setup();
        PolicyActivity home = controller.get();
        // The first page holds ten recommended policies.
        await(() -> home.viewModel.recommendedPolicies.size() == 10);
        assertEquals("知识产权质押融资贴息", text(row(home.binding.listView, 0), 0));
        // An entry added by hand must disappear after pause and resume while the size returns to
        // ten, so resuming replaces the list rather than adding to it.
        Policy stale = new Policy();
        home.viewModel.recommendedPolicies.add(stale);
        controller.pause().resume();
        await(() -> !home.viewModel.recommendedPolicies.contains(stale));
        assertEquals(10, home.viewModel.recommendedPolicies.size());

        // Row 1 opens the web page screen with the policy info url and that row's policy id.
        row(home.binding.listView, 1).performClick();
        Intent page = nextStarted(home);
        assertEquals(WebUrl.POLICY_INFO, page.getStringExtra("downUrl"));
        assertEquals("p11", page.getStringExtra("policy_id"));
        // buttons and screens pair by index: each button click must start the screen at the same
        // index.
        View[] buttons = {home.binding.btnCompany, home.binding.btnPolicy, home.binding.btnAllPolicy, home.binding.btnSmartMatch};
        Class<?>[] screens = {SearchCompanyActivity.class, SearchPolicyActivity.class, SmartRecommendActivity.class, PolicyMatchActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
        home.binding.btnBack.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void smartRecommendFiltersPagesAndOpensMatches() {
        signIn("13800000001", "u1");
        SmartRecommendActivity screen = start(SmartRecommendActivity.class, new Intent());
        // Waits for both the first policy page and the five area choices.
        await(() -> screen.viewModel.policies.size() == 10 && screen.viewModel.areaList.size() == 5);
        assertEquals("全部区域", screen.binding.areaText.getText().toString());
        assertEquals("政策状态", screen.binding.stateText.getText().toString());
        // Scrolling far past the end loads the next page. Twelve policies means the second page
        // held two, and no further page can load.
        screen.binding.scrollView.scrollTo(0, 100000);
        await(() -> screen.viewModel.policies.size() == 12);
        assertFalse(screen.viewModel.loadMoreFooter.canLoadMore());

        // Area item 1 narrows the list to three policies and renames the button; there are still
        // no more pages.
        screen.binding.areaText.performClick();
        pick(1);
        await(() -> screen.viewModel.policies.size() == 3);
        assertEquals("上城区", screen.binding.areaText.getText().toString());
        assertFalse(screen.viewModel.loadMoreFooter.canLoadMore());
        // State item 2, added to the area filter, leaves one policy.
        screen.binding.stateText.performClick();
        pick(2);
        await(() -> screen.viewModel.policies.size() == 1);
        assertEquals("电子商务平台建设补助", screen.viewModel.policies.get(0).getTitle());
        // Path 1, 1 reaches the nested TextView that holds the row's state label.
        assertEquals("即将开放", text(row((RecyclerView) screen.binding.scrollView.getChildAt(0), 0), 1, 1));

        // Tapping a policy opens matched companies and passes that policy as a parcelable under
        // intent_data.
        row((RecyclerView) screen.binding.scrollView.getChildAt(0), 0).performClick();
        Intent matched = nextStarted(screen);
        assertEquals(MatchedCompanyActivity.class.getName(), matched.getComponent().getClassName());
        assertEquals("p09", matched.<Policy>getParcelableExtra("intent_data").getPolicyAnnualBranchId());
    }

    @Test
    public void matchedCompaniesPageContactAndMarkTargets() {
        signIn("13800000001", "u1");
        Policy policy = new Policy();
        policy.policyAnnualBranchId = "p01";
        // The screen reads the policy from intent_data; only its branch id is set.
        MatchedCompanyActivity screen = start(MatchedCompanyActivity.class,
                new Intent().putExtra("intent_data", policy));
        RecyclerView list = screen.binding.listView;
        await(() -> screen.viewModel.recommendCompanies.size() == 10);
        assertEquals("杭州星河科技有限公司", company(list, 0).companyName.getText().toString());
        // Row 0 is already a target company, so its tag shows.
        assertEquals(View.VISIBLE, company(list, 0).targetTag.getVisibility());
        screen.binding.scrollView.scrollTo(0, 100000);
        // The second page brings the list to twenty.
        await(() -> screen.viewModel.recommendCompanies.size() == 20);

        // Row 7 is not yet a target. Posting the add-target event with its id through RxBus and
        // idling the looper must make its tag show.
        assertEquals(View.GONE, company(list, 7).targetTag.getVisibility());
        RxBus.getDefault().post(new EventAddTargetCompany("q29"));
        idle();
        assertEquals(View.VISIBLE, company(list, 7).targetTag.getVisibility());

        // The company name opens the web page with the company info url and id. The policy button
        // opens policy matching with that company passed under intent_data.
        company(list, 0).companyName.performClick();
        Intent page = nextStarted(screen);
        assertEquals(WebUrl.COMPANY_INFO, page.getStringExtra("downUrl"));
        assertEquals("q01", page.getStringExtra("company_id"));
        company(list, 1).policyButton.performClick();
        Intent match = nextStarted(screen);
        assertEquals(PolicyMatchActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("q05", match.<RecommendCompany>getParcelableExtra("intent_data").getQyId());

        // Contact us shows a popup. Its call entry closes the popup and starts a tel: intent.
        screen.binding.contactUs.performClick();
        PopupWindow popup = popup();
        popup.getContentView().findViewById(R.id.call_contact_us).performClick();
        assertFalse(popup.isShowing());
        assertEquals("tel:400-000-0000", nextStarted(screen).getData().toString());
    }

    @Test
    public void refusedSessionIsShownAndLeavesTheListEmpty() {
        // Without signIn the server refuses the session, so the screen shows the toast and keeps
        // the list empty.
        PolicyActivity home = start(PolicyActivity.class, new Intent());
        await(() -> "未登录或登录已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(home.viewModel.recommendedPolicies.isEmpty());
    }

    /**
     * Clicks the item at index in the most recent alert dialog, then runs the resulting work on
     * the main looper.
     */
    private static void pick(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /**
     * Measures with unspecified specs and lays the list out in a 1000 by 100000 frame so the
     * wanted rows get bound. findViewHolderForAdapterPosition returns null for a position that is
     * not laid out, and dereferencing it would then throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the data binding of a company row, giving direct access to its named views.
     */
    private static ItemListRecommendCompanyBinding company(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(row(list, position));
    }

    /**
     * Follows the child indexes in order, treating each view on the way as a ViewGroup, and
     * returns the text of the TextView it reaches; with no path, view itself is read.
     */
    private static String text(View view, int... path) {
        for (int i : path) {
            view = ((ViewGroup) view).getChildAt(i);
        }
        return ((TextView) view).getText().toString();
    }
}
