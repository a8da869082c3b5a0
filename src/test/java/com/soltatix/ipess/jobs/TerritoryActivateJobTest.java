/*
 * Covers the territory activation screen. One test checks that the current territory sits in its
 * own list and that submitting with nothing picked only toasts. It then picks the other territory
 * and submits, which finishes the screen, starts the home screen and updates both the in-memory
 * user and its cached copy. The other test drives the contact-us dialog through a denied phone
 * permission and then a granted one.
 */
package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.CacheUtils;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.R;
import com.soltatix.ipess.databinding.ItemListTerritoryBinding;
import com.soltatix.ipess.module.common.activity.MainActivity;
import com.soltatix.ipess.module.common.activity.TerritoryActivateActivity;
import com.soltatix.ipess.network.ClientKernel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pick one territory and activate it; the contact-us popup calls the hotline once the permission is there. */
public class TerritoryActivateJobTest extends JobTestBase {

    @Test
    public void pickOneTerritoryAndActivateIt() {
        signIn("13800000001", "u1");
        TerritoryActivateActivity activity = start(TerritoryActivateActivity.class, new Intent());
        // Waits until the list of territories to choose from has its single row.
        await(() -> activity.binding.listView.getChildCount() == 1);
        assertEquals("滨江科技园", "" + row(activity.binding.selectedListView).nameText.getText());
        assertEquals("西湖创业园", "" + row(activity.binding.listView).nameText.getText());

        activity.binding.submitButton.performClick();
        assertEquals("请选择要激活的辖区", ShadowToast.getTextOfLatestToast());
        // The check mark stays hidden until the row is tapped, and it shows only after the looper
        // idles.
        assertEquals(View.GONE, row(activity.binding.listView).checkImage.getVisibility());
        activity.binding.listView.getChildAt(0).performClick();
        idle();
        assertEquals(View.VISIBLE, row(activity.binding.listView).checkImage.getVisibility());

        activity.binding.submitButton.performClick();
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("西湖创业园", ClientKernel.getInstance().getUser().getTerritoryName());
        // The cached user string must hold the new territory name as well as the in-memory user.
        assertTrue(CacheUtils.getString(activity, "user", "").contains("西湖创业园"));
    }

    @Test
    public void contactUsCallsTheHotlineOnceAllowed() {
        signIn("13800000001", "u1");
        TerritoryActivateActivity activity = start(TerritoryActivateActivity.class, new Intent());
        String[] call = {Manifest.permission.CALL_PHONE};
        activity.binding.footerText.performClick();
        assertTrue(activity.contactUsDialog.isShowing());
        activity.contactUsDialog.contentView.findViewById(R.id.call_contact_us).performClick();
        // Tapping call closes the dialog first, then asks for the phone permission with request
        // code 0x101, which is 257.
        assertFalse(activity.contactUsDialog.isShowing());
        assertEquals(0x101, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The denial is delivered by hand, as the system would deliver it after the request.
        activity.onRequestPermissionsResult(0x101, call, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("已禁止拨打电话权限，无法拨打电话", ShadowToast.getTextOfLatestToast());

        // With the permission granted, the same tap dials the screen's hotline directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(call);
        activity.binding.footerText.performClick();
        activity.contactUsDialog.contentView.findViewById(R.id.call_contact_us).performClick();
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + activity.hotlinePhone, dial.getDataString());
        // Reopens the dialog so the cancel button can be checked to close it.
        activity.binding.footerText.performClick();

        activity.contactUsDialog.contentView.findViewById(R.id.cancel_contact_us).performClick();
        assertFalse(activity.contactUsDialog.isShowing());
    }

    private static ItemListTerritoryBinding row(RecyclerView list) {
        // Returns the binding of the list's first child view; every list used here has its row of
        // interest first.
        return DataBindingUtil.getBinding(list.getChildAt(0));
    }
}
