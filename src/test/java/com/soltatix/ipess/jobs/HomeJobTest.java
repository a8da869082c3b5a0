/*
 * Exercises MainActivity for seeded users. home signs in, starts the activity and waits for
 * statistics, and the assertions read the name, position, territory, organ and three counts from
 * the binding. Clicking the territory or organ text opens an AlertDialog picker, and the chosen
 * item reloads the statistics. The clicks helper walks groups of view ids and expects a started
 * activity, a toast or a picker of a given size. The update test steps through the update popup,
 * the unknown-sources settings screen and the download service.
 */
package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.core.base.util.CacheUtils;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.R;
import com.soltatix.ipess.databinding.ActivityMainBinding;
import com.soltatix.ipess.databinding.PopupUpdateTipBinding;
import com.soltatix.ipess.module.business.activity.ProductManageActivity;
import com.soltatix.ipess.module.common.activity.MainActivity;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.module.company.activity.SearchCompanyActivity;
import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;
import com.soltatix.ipess.module.policy.activity.PolicyActivity;
import com.soltatix.ipess.module.policy.activity.PolicyMatchActivity;
import com.soltatix.ipess.module.policy.activity.SearchPolicyActivity;
import com.soltatix.ipess.module.user.activity.ManageCenterActivity;
import com.soltatix.ipess.module.user.activity.UserInfoActivity;
import com.soltatix.ipess.module.user.activity.UserManageActivity;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.WebUrl;
import com.soltatix.ipess.network.update.MyIntentService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen, its territory and organ pickers, its entries, the update tip. */
public class HomeJobTest extends JobTestBase {

    @Test
    public void homeShowsUserTerritoryAndStatisticsOfTheFirstOrgan() {
        // For u1 the home opens on the first organ, with counts total 24, today 0 and target 18.
        ActivityMainBinding b = home("13800000001", "u1").binding;
        assertEquals("张明", text(b.userNameText));
        assertEquals("园区主任", text(b.userPositionText));
        // The avatar shows the first character of the user's name.
        assertEquals("张", text((TextView) b.avatarLayout.getChildAt(0)));
        assertEquals("滨江科技园", text(b.territoryNameText));
        assertEquals("滨江科技园", text(b.organNameText));
        assertCounts(b, 24, 0, 18);
        // The threshold is read from the version-control data that ClientKernel holds after the
        // home screen starts.
        assertEquals(5, ClientKernel.getInstance().getSystemVersionControll().getThresholdUserView());
    }

    @Test
    public void switchingTerritoryShowsTheUserAndStatisticsThere() {
        MainActivity main = home("13800000001", "u1");
        ActivityMainBinding b = main.binding;
        b.territoryNameText.performClick();
        // Item 1 is the second territory; waiting for a total of 2 confirms that the statistics
        // were reloaded for it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        await(() -> "2".equals(text(b.totalCountText)));
        // After the switch the organ text shows the user's name, not an organ name.
        assertEquals("张明", text(b.organNameText));
        assertEquals("西湖创业园", text(b.territoryNameText));
        assertEquals("顾问", text(b.userPositionText));
        assertCounts(b, 2, 0, 2);
        assertEquals(View.GONE, b.manageArrowImage.getVisibility());
        assertEquals("西湖创业园", ClientKernel.getInstance().getUser().getTerritoryName());
        // The switch is persisted: both ClientKernel's user and the cached JSON under "user" carry
        // the new territory name.
        assertTrue(CacheUtils.getString(main, "user", "").contains("西湖创业园"));
    }

    @Test
    public void statisticsFollowThePickedOrgan() {
        ActivityMainBinding b = home("13800000001", "u1").binding;
        b.organNameText.performClick();
        // Item 4 of the organ picker is picked, and a total of 6 confirms the reload.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        await(() -> "6".equals(text(b.totalCountText)));
        assertEquals("企业服务部", text(b.organNameText));
        assertCounts(b, 6, 0, 6);
    }

    @Test
    public void oneTerritoryAndOneOrganOfferNoPicker() {
        // u3 has a single territory and a single organ, so neither text is clickable and the
        // territory arrow is hidden.
        ActivityMainBinding b = home("13800000003", "u3").binding;
        assertEquals("王芳", text(b.organNameText));
        assertCounts(b, 6, 0, 3);
        assertFalse(b.territoryNameText.isClickable());
        assertFalse(b.organNameText.isClickable());
        assertEquals(View.GONE, b.territoryArrowImage.getVisibility());
    }

    @Test
    public void everyEntryOpensItsScreenOrSaysItIsNotOpen() {
        MainActivity main = home("13800000001", "u1");
        // The count and label views and the user-manage entry all open the same screen.
        clicks(main, UserManageActivity.class, R.id.home_count_today, R.id.home_count_total, R.id.home_label_today,
                R.id.home_label_total, R.id.home_user_manage);
        // Numbers are picker sizes: 7 organs and 2 territories for u1.
        clicks(main, 7, R.id.home_manage_arrow, R.id.home_manage_label, R.id.home_organ_name);
        clicks(main, 2, R.id.home_territory_arrow, R.id.home_territory_name);
        clicks(main, TargetCompanyManageActivity.class, R.id.home_label_target, R.id.home_target_company,
                R.id.home_count_target);
        clicks(main, PolicyActivity.class, R.id.home_function_policy);
        // Strings are the toast texts expected from entries that open no screen.
        clicks(main, "未开通", R.id.home_entry_finance, R.id.home_entry_ip, R.id.home_entry_law,
                R.id.home_entry_talent, R.id.home_entry_tech);
        clicks(main, ProductManageActivity.class, R.id.home_product_manage);
        clicks(main, "即将开放", R.id.home_entry_more);
        clicks(main, ManageCenterActivity.class, R.id.home_territory_manage);
        clicks(main, UserInfoActivity.class, R.id.home_avatar, R.id.home_user_name, R.id.home_user_position);
        clicks(main, SearchCompanyActivity.class, R.id.home_search_company);
        clicks(main, SearchPolicyActivity.class, R.id.home_search_policy);
        clicks(main, PolicyMatchActivity.class, R.id.home_policy_match);
        // Both invite views open the web view with the QR-code URL and the signed-in user's id.
        for (int id : new int[]{R.id.home_invite_image, R.id.home_invite_text}) {
            main.findViewById(id).performClick();
            Intent web = nextStarted(main);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(WebUrl.POLICY_QR_CODE, web.getStringExtra("downUrl"));
            assertEquals("u1", web.getStringExtra("user_id"));
        }
    }

    @Test
    public void newerVersionOffersTheUpdateAndTheSameVersionDoesNot() {
        MainActivity main = home("13800000001", "u1");
        // Without install permission, confirming the update sends the user to the unknown-sources
        // settings first.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(false);
        await(() -> popup() != null);
        PopupWindow tip = popup();
        assertTrue(tip.isShowing());
        PopupUpdateTipBinding t = DataBindingUtil.getBinding(tip.getContentView());
        t.confirmBtn.performClick();
        // Confirming also dismisses the popup.
        assertFalse(tip.isShowing());
        Intent settings = shadowOf(main).peekNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        // Returning from settings with the permission granted starts MyIntentService with the apk
        // URL.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Intent download = shadowOf(main).getNextStartedService();
        assertEquals(MyIntentService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra("url").endsWith("ipess-1.1.0.apk"));

        // With the server reporting version 1.0.0, a second home start shows no new popup, so the
        // latest popup is still the earlier one.
        server.versionName("1.0.0");
        home("13800000001", "u1");
        assertSame(tip, popup());
    }

    private MainActivity home(String phone, String userId) {
        signIn(phone, userId);
        MainActivity main = start(MainActivity.class, new Intent());
        // statistics is set when the statistics answer arrives; await runs the main looper until
        // then.
        await(() -> main.viewModel.statistics.get() != null);
        return main;
    }

    /** Clicks each view; expects the screen opened, the toast shown or a picker of that many items. */
    private static void clicks(MainActivity main, Object expected, int... ids) {
        for (int id : ids) {
            String name = main.getResources().getResourceEntryName(id);
            // Resetting the toasts stops an earlier click's toast from satisfying this click's
            // check.
            ShadowToast.reset();
            main.findViewById(id).performClick();
            idle();
            if (expected instanceof Class) {
                // A Class expects a started activity of that class; nextStarted also takes the
                // intent off the queue, so the next click starts from an empty queue.
                assertEquals(name, ((Class<?>) expected).getName(), nextStarted(main).getComponent().getClassName());
                continue;
            }
            // For a String or a number, the click must start no activity.
            assertNull(name, nextStarted(main));
            if (expected instanceof String) {
                assertEquals(name, expected, ShadowToast.getTextOfLatestToast());
            } else {
                AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(name, picker.isShowing());
                // A number is compared with the picker's item count, and the picker is then
                // dismissed.
                assertEquals(name, expected, picker.getListView().getCount());
                picker.dismiss();
            }
        }
    }

    private static void assertCounts(ActivityMainBinding b, int total, int today, int target) {
        // Joins the counts as total/today/target, for example 24/0/18, so that a failure shows all
        // three at once.
        assertEquals(total + "/" + today + "/" + target,
                text(b.totalCountText) + "/" + text(b.todayIncreasedCountText) + "/" + text(b.targetQyCountText));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
