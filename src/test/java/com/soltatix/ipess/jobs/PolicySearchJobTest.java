/*
 * Drives the policy search screen against the stub server, reusing row, text, footer and
 * scrollDown from CompanySearchJobTest. open signs in, starts the screen and waits for the first
 * ten results, which both tests start from. The first test narrows the results by hot label, sort,
 * area and keyword, then opens a policy. The second pages in steps of ten up to a cap of 200, then
 * stops and restarts the server to show a failed page and its retry.
 */
package com.soltatix.ipess.jobs;

import static com.soltatix.ipess.jobs.CompanySearchJobTest.footer;
import static com.soltatix.ipess.jobs.CompanySearchJobTest.row;
import static com.soltatix.ipess.jobs.CompanySearchJobTest.scrollDown;
import static com.soltatix.ipess.jobs.CompanySearchJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.databinding.ActivitySearchPolicyBinding;
import com.soltatix.ipess.module.policy.activity.SearchPolicyActivity;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.WebUrl;
import com.soltatix.stub.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Policy search: hot labels, area picker, sort, keyword, policy page; the cap at 200 and a failed page. */
public class PolicySearchJobTest extends JobTestBase {

    private SearchPolicyActivity open() {
        signIn("13800000001", "u1");
        SearchPolicyActivity a = start(SearchPolicyActivity.class, new Intent());
        await(() -> a.viewModel.policies.size() == 10);
        return a;
    }

    @Test
    public void searchesByLabelSortAreaAndKeywordAndOpensAPolicy() {
        SearchPolicyActivity a = open();
        ActivitySearchPolicyBinding b = a.binding;
        // Three hot labels are shown; tapping the first fills the keyword and searches with it.
        assertEquals(3, b.hotLabels.getChildCount());
        assertEquals("不限区域", b.btnRegion.getText().toString());
        assertEquals("知识产权质押融资贴息", text(b.listView, 0, 0));
        b.hotLabels.getChildAt(0).performClick();
        await(() -> a.viewModel.policies.size() == 2);
        assertEquals("人才", b.keywordInput.getText().toString());
        assertEquals("人才引进安家补贴", text(b.listView, 0, 0));
        // Sorting switches to deadline order: the same two results with a different title first.
        b.btnSort.performClick();
        await(() -> a.viewModel.policies.size() == 2 && "孵化器绩效考核奖励".equals(a.viewModel.policies.get(0).getTitle()));
        assertEquals("截止时间", b.btnSort.getText().toString());

        b.btnRegion.performClick();
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Five area entries, the first with no area limit; item 3 narrows the list to one result.
        assertEquals(5, picker.getItems().length);
        assertEquals("不限区域", picker.getItems()[0].toString());
        picker.clickOnItem(3);
        await(() -> a.viewModel.policies.size() == 1);
        assertEquals("西湖区", b.btnRegion.getText().toString());
        // Clearing the keyword and then running an IME search on the empty field gives three
        // results.
        b.btnClearKeyword.performClick();
        idle();
        assertEquals("", b.keywordInput.getText().toString());
        b.keywordInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> a.viewModel.policies.size() == 3);
        assertEquals("企业上市挂牌奖励", text(b.listView, 0, 0));
        row(b.listView, 0).performClick();
        Intent page = nextStarted(a);
        assertEquals(WebUrl.POLICY_INFO, page.getStringExtra("downUrl"));
        assertEquals("p11", page.getStringExtra("policy_id"));
    }

    @Test
    public void pagesStopAtTwoHundredAndAFailedPageIsRetried() {
        SearchPolicyActivity a = open();
        ActivitySearchPolicyBinding b = a.binding;
        // Each scroll loads one more page of ten. size copies n into an effectively final local so
        // the lambda can use it.
        for (int n = 20; n <= 200; n += 10) {
            scrollDown(b.scrollView);
            int size = n;
            await(() -> a.viewModel.policies.size() == size);
        }
        // At 200 the footer switches to the call-for-more text, and a further scroll loads
        // nothing.
        assertEquals("查看更多相关政策，可拨打客服电话400-000-0000", footer(b.listView));
        scrollDown(b.scrollView);
        idle();
        assertEquals(200, a.viewModel.policies.size());

        // Re-sorting goes back to a first page of ten before the server is stopped.
        b.btnSort.performClick();
        await(() -> a.viewModel.policies.size() == 10);
        server.stop();
        scrollDown(b.scrollView);
        // With the server down, the next page fails with a network toast and a retry footer.
        await(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("加载失败，点击重试", footer(b.listView));
        // A fresh server on the same port needs a new session for the same phone, which is set on
        // ClientKernel before the retry.
        server = StubServer.start(18080);
        ClientKernel.getInstance().setSessionId(server.session("13800000001"));
        // After ten results, position 10 is the footer; tapping it retries and loads the second
        // page.
        row(b.listView, 10).performClick();
        await(() -> a.viewModel.policies.size() == 20);
    }
}
