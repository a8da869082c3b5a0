package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.databinding.ActivitySearchCompanyBinding;
import com.soltatix.ipess.module.company.activity.SearchCompanyActivity;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.WebUrl;
import com.soltatix.stub.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Company search: hot searches, subsidy pages, keyword search, history, company page; caps and a failed page. */
public class CompanySearchJobTest extends JobTestBase {

    private SearchCompanyActivity open() {
        signIn("13800000001", "u1");
        SearchCompanyActivity a = start(SearchCompanyActivity.class, new Intent());
        // The subsidy list loads on start, and 20 items is its first page.
        await(() -> a.viewModel.subsidizeCompanies.size() == 20);
        return a;
    }

    private static void search(SearchCompanyActivity a, String keyword) {
        a.binding.searchInput.setText(keyword);
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for pressing search on the
        // keyboard.
        a.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Scrolls as a finger would: to just above the end, then to the end. */
    static void scrollDown(ViewGroup v) {
        idle();
        // end is the content height minus the viewport height, the largest scroll offset. Two
        // calls give two scroll changes, and the second one lands exactly on the bottom.
        int end = v.getChildAt(0).getHeight() - v.getHeight();
        v.scrollTo(0, end - 1);
        v.scrollTo(0, end);
    }

    static View row(RecyclerView list, int position) {
        // Scrolling first makes the row laid out, because findViewHolderForAdapterPosition returns
        // null for a row that is not bound.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int child) {
        // Reads the TextView at index child inside the row's root ViewGroup.
        return ((TextView) ((ViewGroup) row(list, position)).getChildAt(child)).getText().toString();
    }

    static String footer(RecyclerView list) {
        // The footer is the adapter's last item, and its message sits in child 1.
        return text(list, list.getAdapter().getItemCount() - 1, 1);
    }

    @Test
    public void searchesKeywordsKeepsHistoryAndOpensACompany() {
        SearchCompanyActivity a = open();
        ActivitySearchCompanyBinding b = a.binding;
        assertEquals(3, b.hotSearchLayout.getChildCount());
        assertEquals(0, b.historyLayout.getChildCount());
        search(a, "科技");
        await(() -> a.viewModel.searchResults.size() == 20);
        assertEquals("共找到24家相关企业", b.resultTip.getText().toString());
        assertEquals(View.GONE, b.hotScrollView.getVisibility());
        scrollDown(b.resultScrollView);
        // Reaching the bottom loads the next page of 4, which brings the total to 24 and shows the
        // no-more footer.
        await(() -> a.viewModel.searchResults.size() == 24);
        assertEquals("没有更多了", footer(b.resultList));
        row(b.resultList, 0).performClick();
        Intent page = nextStarted(a);
        assertEquals(WebUrl.COMPANY_INFO, page.getStringExtra("downUrl"));
        assertEquals(a.viewModel.searchResults.get(0).getId(), page.getStringExtra("company_id"));

        b.clear.performClick();
        idle();
        assertEquals("", b.searchInput.getText().toString());
        assertEquals(View.VISIBLE, b.hotScrollView.getVisibility());
        b.hotSearchLayout.getChildAt(2).performClick();
        // Clicking the third hot search fills the box and searches, so the wait needs both the new
        // first page and the keyword in the box.
        await(() -> a.viewModel.searchResults.size() == 20 && "新材料".equals(b.searchInput.getText().toString()));
        assertEquals("共找到50+家相关企业", b.resultTip.getText().toString());
        // History now holds both keywords searched so far.
        assertEquals(2, b.historyLayout.getChildCount());
        search(a, "无此企业");
        await(() -> "未找到您搜索的企业".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, a.viewModel.searchResults.size());
        b.clearHistory.performClick();
        assertEquals(0, b.historyLayout.getChildCount());
    }

    @Test
    public void pagesStopAtTheirCapsAndAFailedPageIsRetried() {
        SearchCompanyActivity a = open();
        ActivitySearchCompanyBinding b = a.binding;
        // Each scroll of the hot scroll view adds a page of 10 subsidy items, from 30 up to 100.
        // At 100 the footer gives the customer-service message instead of loading more.
        for (int n = 30; n <= 100; n += 10) {
            scrollDown(b.hotScrollView);
            int size = n;
            await(() -> a.viewModel.subsidizeCompanies.size() == size);
        }
        assertEquals("查看更多相关企业，可拨打客服电话400-000-0000", footer(b.subsidyList));
        search(a, "新材料");
        // Waits for each page before scrolling for the next one. After the scroll at 50, idle and
        // the size check confirm that no further page arrives.
        for (int n = 20; n <= 50; n += 10) {
            int size = n;
            await(() -> a.viewModel.searchResults.size() == size);
            scrollDown(b.resultScrollView);
        }
        idle();
        assertEquals(50, a.viewModel.searchResults.size());
        assertEquals("查看更多相关企业，可拨打客服电话400-000-0000", footer(b.resultList));

        search(a, "科技");
        await(() -> a.viewModel.searchResults.size() == 20);
        // With the server stopped, the next page request fails; the list shows a retry footer at
        // position 20, after the 20 loaded rows.
        server.stop();
        scrollDown(b.resultScrollView);
        await(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("加载失败，点击重试", footer(b.resultList));
        // A new server gives a new session, so the session id is set again before the retry row is
        // clicked to load the remaining 4.
        server = StubServer.start(18080);
        ClientKernel.getInstance().setSessionId(server.session("13800000001"));
        row(b.resultList, 20).performClick();
        await(() -> a.viewModel.searchResults.size() == 24);
    }
}
