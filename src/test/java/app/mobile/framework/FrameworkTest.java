/*
 * Robolectric tests of three shared UI pieces: the load-more footer's states and bound text,
 * BaseSubscriber's dialog and toast on error, and PopupHelper's window placement. Each test drives
 * one piece through a sequence of calls and checks its state after each step.
 */
package app.mobile.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.R;
import com.soltatix.ipess.databinding.LoadMoreFooterLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.loading.LoadingState;
import app.ui.common.LoadingDialog;
import app.ui.common.PopupHelper;
import io.reactivex.Observable;

/** The load-more footer's states, the subscriber's error path and where popups show. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /**
     * One activity built through setup supplies the context, window and inflater for every test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void footerRunsItsCommandOnlyWhenAskedForThePage() {
        // A one-element array lets the lambda count how often the footer's command runs.
        int[] runs = {0};
        LoadingState footer = new LoadingState(new ReplyCommand<>(() -> runs[0]++));
        LoadMoreFooterLayoutBindingImpl binding = new LoadMoreFooterLayoutBindingImpl(null,
                LayoutInflater.from(activity).inflate(R.layout.load_more_footer_layout, null));
        binding.setFooterVM(footer);
        assertTrue(footer.canLoadMore());

        // Asking for the next page runs the command once.
        footer.switchLoading(true);
        assertEquals(1, runs[0]);

        // An error does not run the command again; it marks the footer reloadable, still able to
        // load more, and showing the retry text.
        footer.switchLoading(true, LoadingState.CODE_ERROR, "");
        assertEquals(1, runs[0]);
        assertTrue(footer.canReload());
        assertTrue(footer.canLoadMore());
        assertEquals("加载失败，点击重试", footerText(binding));

        // The capped code stops both loading and reloading, shows the given message, and hides
        // mboundView1.
        footer.switchLoading(false, LoadingState.CODE_CAPPED, "capped");
        assertFalse(footer.canLoadMore());
        assertFalse(footer.canReload());
        assertEquals("capped", footerText(binding));
        assertEquals(View.GONE, binding.mboundView1.getVisibility());

        // Ending without a code shows the no-more text.
        footer.switchLoading(false);
        assertEquals("没有更多了", footerText(binding));

        // reset returns to the loading state with mboundView1 visible, and the count stays at 1
        // because reset never runs the command.
        footer.reset();
        assertTrue(footer.canLoadMore());
        assertFalse(footer.canReload());
        assertEquals("加载中…", footerText(binding));
        assertEquals(View.VISIBLE, binding.mboundView1.getVisibility());
        assertEquals(1, runs[0]);
    }

    private static String footerText(LoadMoreFooterLayoutBindingImpl binding) {
        // Bindings apply later by default, so pending ones are run first or the text read would be
        // stale.
        binding.executePendingBindings();
        return binding.mboundView2.getText().toString();
    }

    @Test
    public void subscriberErrorClosesTheDialogAndToastsTheReason() {
        Subscriber withDialog = new Subscriber(activity, true);
        // Subscribing to an observable that never emits leaves the dialog, opened at subscription,
        // showing.
        Observable.<String>never().subscribe(withDialog);
        LoadingDialog dialog = withDialog.dialog;
        assertTrue(dialog.isShowing());
        // onError is called directly; it must close the dialog and toast the exception's message.
        withDialog.onError(new RuntimeException("服务器错误"));
        assertFalse(dialog.isShowing());
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());

        Subscriber quiet = new Subscriber(activity, false);
        // With no dialog requested the dialog stays null, and an IOException toasts the
        // network-failure text instead of its own message.
        Observable.<String>error(new IOException("refused")).subscribe(quiet);
        assertNull(quiet.dialog);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Smallest concrete BaseSubscriber; onNext is empty because only the subscribe and error paths
     * are checked.
     */
    private static class Subscriber extends BaseSubscriber<String> {
        Subscriber(Activity activity, boolean showDialog) {
            super(activity, showDialog);
        }

        @Override
        public void onNext(String s) {
        }
    }

    @Test
    public void popupsShowAtTheRequestedGravityOnTheActivityWindow() {
        PopupHelper popup = new PopupHelper.PopupBuilder().setContext(activity).setContentView(new View(activity))
                .setWidth(100).setHeight(100).build();
        View decor = activity.getWindow().getDecorView();

        // Showing at a gravity puts that gravity and the y offset into the popup window's layout
        // params.
        popup.showAtGravity(decor, Gravity.BOTTOM, 0, 20);
        WindowManager.LayoutParams params = popupParams(popup);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(20, params.y);

        // Dismissed first so the same popup can be shown again.
        popup.dismiss();
        popup.showWithLayout(R.layout.load_more_footer_layout, Gravity.CENTER, 0, 0);
        params = popupParams(popup);
        assertEquals(Gravity.CENTER, params.gravity);
        // The layout form shows centered on the activity's window, so it carries the decor view's
        // token.
        assertEquals(decor.getWindowToken(), params.token);
    }

    private static WindowManager.LayoutParams popupParams(PopupHelper popup) {
        assertTrue(popup.isShowing());
        // A shown popup's root view holds the WindowManager.LayoutParams it was added with.
        return (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
    }
}
