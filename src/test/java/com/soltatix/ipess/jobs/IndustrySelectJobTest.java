/*
 * Opens SelectIndustryActivity either from SearchPolicyActivity's industry button, using the
 * intent started for request 34, or directly with edit_mode 3. In both cases it waits until four
 * categories have loaded. Rows are picked by clicking them in the industry list, and a row counts
 * as checked when its second child is visible. The first test hands the result back to the search
 * with receiveResult and checks the filtered policies and the button label. The second test checks
 * the cap of six, clearing, and adding a custom industry through a popup.
 */
package com.soltatix.ipess.jobs;

import static com.soltatix.ipess.jobs.CompanySearchJobTest.row;
import static com.soltatix.ipess.jobs.CompanySearchJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.R;
import com.soltatix.ipess.databinding.ActivitySelectIndustryBinding;
import com.soltatix.ipess.module.common.activity.SelectIndustryActivity;
import com.soltatix.ipess.module.common.entity.Industry;
import com.soltatix.ipess.module.policy.activity.SearchPolicyActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Industry select: from the policy search in mode 2, and its rules in mode 3 (cap of 6, clear, a custom industry). */
public class IndustrySelectJobTest extends JobTestBase {

    private SelectIndustryActivity open(Intent intent) {
        SelectIndustryActivity a = start(SelectIndustryActivity.class, intent);
        // await runs the looper until all 4 categories have arrived.
        await(() -> a.viewModel.categories.size() == 4);
        return a;
    }

    private static void pick(ActivitySelectIndustryBinding b, int... rows) {
        for (int i : rows) {
            row(b.industryList, i).performClick();
        }
    }

    private static boolean checked(ActivitySelectIndustryBinding b, int i) {
        // A row counts as checked when its child 1 is visible.
        return ((ViewGroup) row(b.industryList, i)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    @Test
    public void picksThreeIndustriesForThePolicySearch() {
        signIn("13800000001", "u1");
        SearchPolicyActivity search = start(SearchPolicyActivity.class, new Intent());
        await(() -> search.viewModel.policies.size() == 10);
        search.binding.btnIndustry.performClick();
        ShadowActivity.IntentForResult request = shadowOf(search).getNextStartedActivityForResult();
        // The search starts the selector for a result with request code 34.
        assertEquals(34, request.requestCode);
        SelectIndustryActivity a = open(request.intent);
        ActivitySelectIndustryBinding b = a.binding;
        // Category 0 is the all entry and lists 7 industries.
        assertEquals("全部", ((TextView) row(b.categoryList, 0)).getText().toString());
        assertEquals(7, b.industryList.getAdapter().getItemCount());
        row(b.categoryList, 2).performClick();
        assertEquals("智能装备", text(b.industryList, 0, 0));
        pick(b, 0, 1);
        row(b.categoryList, 1).performClick();
        // Clicking row 1 twice toggles it off again. That leaves three picks: rows 0 and 1 in the
        // third category and row 0 in the second.
        pick(b, 0, 1, 1);
        assertTrue(checked(b, 0));
        assertFalse(checked(b, 1));
        assertEquals("已选3个", b.selectedCount.getText().toString());
        b.confirmBtn.performClick();
        assertTrue(a.isFinishing());
        // The selector's result code and intent are handed to the search by hand with
        // receiveResult.
        shadowOf(search).receiveResult(request.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // Filtering by the three industries narrows the policies from 10 to 8.
        await(() -> search.viewModel.policies.size() == 8);
        idle();
        assertEquals("已选3个行业", search.binding.btnIndustry.getText().toString());

        search.binding.btnIndustry.performClick();
        // Reopening with the new request's intent shows the three earlier picks, so the search
        // passes its current picks in that intent.
        SelectIndustryActivity again = open(shadowOf(search).getNextStartedActivityForResult().intent);
        assertEquals("已选3个", again.binding.selectedCount.getText().toString());
        again.binding.closeBtn.performClick();
        assertTrue(again.isFinishing());
        // Close finishes the selector with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void modeThreeStopsAtSixAndAddsACustomIndustry() {
        SelectIndustryActivity a = open(new Intent().putExtra("edit_mode", 3));
        ActivitySelectIndustryBinding b = a.binding;
        // Seven picks in mode 3: the seventh is refused with a toast, the count stays at 6 and row
        // 6 stays unchecked.
        pick(b, 0, 1, 2, 3, 4, 5, 6);
        assertEquals("最多可以选择6个行业", ShadowToast.getTextOfLatestToast());
        assertEquals("已选6个", b.selectedCount.getText().toString());
        assertFalse(checked(b, 6));
        b.clearBtn.performClick();
        assertFalse(checked(b, 0));
        assertEquals("已选0个", b.selectedCount.getText().toString());

        b.addIndustryBtn.performClick();
        PopupWindow popup = popup();
        View confirm = popup.getContentView().findViewById(R.id.confirmBtn);
        confirm.performClick();
        // An empty name is refused with a toast, and the popup stays open.
        assertEquals("请输入行业名称", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.input)).setText("储能");
        confirm.performClick();
        assertFalse(popup.isShowing());
        // The custom industry is added as row 7, after the seven loaded industries.
        assertEquals("储能", text(b.industryList, 7, 0));
        pick(b, 7);
        b.confirmBtn.performClick();
        // The result carries Industry parcelables under "intent_data"; only the custom industry is
        // in it, because clear removed the earlier picks.
        ArrayList<Industry> picked = shadowOf(a).getResultIntent().getParcelableArrayListExtra("intent_data");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, picked.size());
        assertEquals("储能", picked.get(0).getShowName());
    }
}
