/*
 * Starts PlusImageActivity with an image list and a start position of 1, then drives its delete
 * button, its confirm dialog and its back button. assertResult checks that the viewer finished
 * with result code 11 and returned the remaining paths in the "img_list" extra.
 */
package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.common.activity.PlusImageActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The image viewer pages through the list, deletes after a confirm and returns what is left. */
public class ImageViewerJobTest extends JobTestBase {

    private PlusImageActivity open(String... images) {
        return start(PlusImageActivity.class, new Intent()
                .putStringArrayListExtra("img_list", new ArrayList<>(Arrays.asList(images))).putExtra("position", 1));
    }

    private static void delete(PlusImageActivity viewer, int button) {
        viewer.findViewById(R.id.delete_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Each delete asks first with the same message; button is the negative one to keep the
        // image or the positive one to delete it.
        assertEquals("要删除这张图片吗?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void swipeDeleteAndBackReturnWhatIsLeft() {
        PlusImageActivity viewer = open("a.jpg", "b.jpg", "c.jpg");
        TextView indicator = viewer.findViewById(R.id.page_indicator);
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals("2/3", indicator.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
        delete(viewer, AlertDialog.BUTTON_NEGATIVE);
        // The negative button keeps all three pages.
        assertEquals(3, pager.getAdapter().getCount());
        delete(viewer, AlertDialog.BUTTON_POSITIVE);
        assertEquals("2/2", indicator.getText().toString());
        // Deleting the last of three images leaves the pager on the new last item, index 1, shown
        // as 2/2.
        assertEquals(1, pager.getCurrentItem());

        viewer.findViewById(R.id.back_btn).performClick();
        assertResult(viewer, "a.jpg", "b.jpg");

        // Deleting both images finishes the viewer without the back button, and it returns an
        // empty list.
        PlusImageActivity last = open("a.jpg", "b.jpg");
        delete(last, AlertDialog.BUTTON_POSITIVE);
        delete(last, AlertDialog.BUTTON_POSITIVE);
        assertResult(last);
    }

    private static void assertResult(PlusImageActivity viewer, String... left) {
        assertTrue(viewer.isFinishing());
        assertEquals(11, shadowOf(viewer).getResultCode());
        assertEquals(Arrays.asList(left), shadowOf(viewer).getResultIntent().getStringArrayListExtra("img_list"));
    }
}
