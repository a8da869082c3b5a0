/*
 * Drives app components that no screen hosts under Robolectric, all on one activity: two binding
 * list adapters shown in a RecyclerView that the list helper builds, a fragment pager adapter, and
 * the status-bar utility, loading dialog and popup builder. Each test records callback results in
 * the shared events list and checks the whole list at the end, so the order of clicks decides the
 * expected list. JUnit creates a fresh test instance for each test, so each test gets its own
 * activity and an empty events list. Each helper call replaces the activity's content view.
 */
package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.*;
import androidx.viewpager.widget.ViewPager;

import app.ui.common.*;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.*;
import com.soltatix.ipess.module.business.entity.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Components used as their callers use them: the adapters no screen of the app hosts, the loading dialog, popup and status bar. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverComponentsTest {

    /**
     * Built and taken through setup when the test instance is created.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Listeners append here, and the assertions compare the whole list, so one extra or one
     * missing callback fails the test.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Shows the items in a vertical RecyclerView that becomes the activity's content. Binds them
     * through the binding library's setAdapter, with the item layout under BR.data, then runs
     * pending main-looper work so the rows exist before the caller reads children by index.
     */
    private <T> RecyclerView list(int layout, List<T> items, BindingRecyclerViewAdapter<T> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        ViewBindingAdapter.setAdapter(list, ItemBinding.of(BR.data, layout), items, adapter, null, null, null, null);
        // Idling the looper lets the layout pass run; until then getChildAt has no rows to return.
        shadowOf(activity.getMainLooper()).idle();
        return list;
    }

    @Test
    public void productTypeRowsExpandEditDeleteAndOpenTheirChildren() {
        ProductType first = new ProductType(), second = new ProductType(), child = new ProductType();
        // Only second gets a child, so only second's row should offer expansion and a nested list.
        second.lowerClassifyList = Arrays.asList(child);
        ProductTypeManageAdapter adapter = new ProductTypeManageAdapter();
        // onAddChild records nothing, so only item clicks and deletes show up in events.
        adapter.setOnItemClickListener(new ProductTypeManageAdapter.OnItemEventListener() {
            public void onItemClick(ProductType type) {
                events.add(type);
            }

            public void onAddChild(String parentId, String name, ReplyCommand command) {
            }

            public void onItemDelete(ProductType type) {
                events.add("delete");
            }
        });
        RecyclerView list = list(R.layout.item_list_product_type_manage, Arrays.asList(first, second), adapter);
        // Index 1 is the row for second, and children is its nested list.
        View row = list.getChildAt(1), children = row.findViewById(R.id.child_list);
        // The childless first row hides its expand button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.expand_btn).getVisibility());
        row.findViewById(R.id.expand_btn).performClick();
        // The first tap collapses the nested list, so it starts out expanded. The second tap opens
        // it again so its child row can be clicked.
        assertEquals(View.GONE, children.getVisibility());
        row.findViewById(R.id.expand_btn).performClick();
        row.findViewById(R.id.edit_btn).performClick();
        row.findViewById(R.id.delete_btn).performClick();
        // Lets the nested list lay out its child row before that row is clicked.
        shadowOf(activity.getMainLooper()).idle();
        ((RecyclerView) children).getChildAt(0).performClick();
        // The expected order shows that one of the taps on second's row reaches onItemClick with
        // second, ahead of the delete. The child comes last, from the nested row click.
        assertEquals(Arrays.asList(second, "delete", child), events);
    }

    @Test
    public void selectedProductsShowDividersBetweenRowsAndDelete() {
        List<Product> products = Arrays.asList(new Product(), new Product(), new Product());
        SelectedProductAdapter adapter = new SelectedProductAdapter();
        // The listener receives the product whose delete button was tapped; the method reference
        // stores it in events.
        adapter.setOnDeleteClickListener(events::add);
        RecyclerView list = list(R.layout.item_list_selected_product, products, adapter);
        // With three rows, the middle row shows its divider and the last row hides it, so dividers
        // appear only between rows.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.divider).getVisibility());
        // Tapping the middle row's delete button must report exactly that product instance.
        list.getChildAt(1).findViewById(R.id.delete_btn).performClick();
        assertEquals(Arrays.asList(products.get(1)), events);
    }

    @Test
    public void pagerShowsOneFragmentAPage() {
        // Instantiated as an anonymous subclass. Its fragments field is then filled directly.
        ViewPagerAdapter adapter = new ViewPagerAdapter(activity.getSupportFragmentManager()) {
        };
        adapter.fragments = Arrays.asList(new Fragment(), new Fragment());
        ViewPager pager = new ViewPager(activity);
        // The fragment manager needs a container id to attach page fragments to the pager.
        pager.setId(R.id.viewpager);
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        // Moving to page 1 and idling the looper lets the fragment transaction run, after which
        // the second fragment must be resumed.
        pager.setCurrentItem(1);
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(adapter.fragments.get(1).isResumed());
    }

    @Test
    public void dialogPopupAndStatusBarAsTheScreensUseThem() {
        TextView content = new TextView(activity);
        activity.setContentView(content);
        // Besides coloring the status bar, the call must make the content view fit system windows,
        // as the next check shows.
        StatusBarUtils.setStatusBarColor(activity, Color.RED);
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertTrue(content.getFitsSystemWindows());

        // Created with a null message and false as the third argument, and show is then called on
        // the returned dialog.
        LoadingDialog dialog = LoadingDialog.show(activity, null, false);
        dialog.show();
        // After the window gains focus, the frame animation behind the loading image must be
        // running.
        dialog.onWindowFocusChanged(true);
        assertTrue(((AnimationDrawable) dialog.findViewById(R.id.loadingImageView).getBackground()).isRunning());
        // A back press must leave this dialog on screen.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Built on the progress layout, with activity alpha 0.5 and a dismiss listener that
        // records "gone". The alpha must take effect at build time, before the popup is shown.
        PopupHelper popup = new PopupHelper.PopupBuilder().setContext(activity).setLayoutId(R.layout.customprogressdialog)
                .setActivityAlpha(activity, 0.5f).setDismissListener(() -> events.add("gone")).build();
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0);
        // The listener receives the clicked view, so events gets the TextView itself.
        popup.setViewClickListener(R.id.id_tv_loadingmsg, events::add);
        popup.showWithLayout(0, 0, 0, 0);
        // content is reassigned to the popup's message view so that the final check compares
        // against that same instance.
        content = (TextView) popup.findViewById(R.id.id_tv_loadingmsg);
        content.performClick();
        // Dismissing must restore full window alpha and fire the dismiss listener after the click
        // has been recorded.
        popup.dismiss();
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0);
        assertEquals(Arrays.asList(content, "gone"), events);
    }
}
