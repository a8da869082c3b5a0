/*
 * Opens the user-facing screens and checks them mostly through their visible text. The manage
 * centre picks its fragment by the signed-in role. The manager's version links to the profile and
 * to user management, and the staff version lists departments that expand to show staff. A small
 * host activity loads the handover layout, so the handover view model's choices and returned
 * result can be checked. A loop checks three title-only screens, and the texts helper flattens a
 * view tree's text for these comparisons.
 */
package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.client.core.module.handover.viewmodel.HandoverViewModel;
import app.core.base.toolbar.ToolbarConfig;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.*;
import com.soltatix.ipess.module.business.activity.ProductManageActivity;
import com.soltatix.ipess.module.policy.activity.PolicyMatchActivity;
import com.soltatix.ipess.module.user.activity.*;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.module.user.fragment.*;

import java.util.*;

import org.junit.Test;
import org.robolectric.shadows.*;

/** The manage centre, user management, the handover binding and the title-only screens. */
public class UserScreensJobTest extends JobTestBase {

    private ManageCenterActivity centre(String phone, String userId) {
        signIn(phone, userId);
        ManageCenterActivity activity = start(ManageCenterActivity.class, new Intent());
        // The fragment arrives after start returns, so the helper waits for the container to hold
        // one before returning.
        await(() -> fragment(activity) != null);
        return activity;
    }

    private static Fragment fragment(ManageCenterActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void managerOpensUserManagementListingTheTerritorysUsers() {
        ManageCenterActivity activity = centre("13800000001", "u1");
        assertTrue(fragment(activity) instanceof ManagerCenterFragment);
        // Runs together all text views of the centre in child order: the title, the user's name
        // and role, the territory and the user-management entry.
        assertEquals("管理中心张张明园区主任滨江科技园用户管理", texts(activity.binding.getRoot()));
        activity.binding.userInfo.performClick();
        assertEquals(UserInfoActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        ((ViewGroup) fragment(activity).requireView()).getChildAt(0).performClick();
        UserManageActivity users = start(UserManageActivity.class, nextStarted(activity));
        await(() -> users.binding.userList.getChildCount() > 0);
        assertEquals(12, users.viewModel.users.size());
        assertEquals("吴敏13900000210", texts(users.binding.userList.getChildAt(0)));
    }

    @Test
    public void staffSeeTheirOrganisationAndOpenADepartment() {
        FragmentNonManagerCenterBinding binding = ((NonManagerCenterFragment) fragment(centre("13800000003", "u3"))).binding;
        // Two departments are listed. Tapping the first loads its staff and adds its sub-groups to
        // the list.
        await(() -> binding.departmentList.getChildCount() == 2);
        assertTrue(texts(binding.departmentList).startsWith("招商部"));
        binding.departmentList.getChildAt(0).performClick();
        await(() -> texts(binding.staffList).contains("李华"));
        assertTrue(texts(binding.departmentList).contains("招商一组"));
    }

    /**
     * Hosts the handover layout with the handover view model through CommonActivity. initView is
     * left empty, so what the screen shows comes from the layout's bindings.
     */
    public static class Host extends CommonActivity<HandoverViewModel, ActivityHandoverBusinessBindingImpl> {
        @Override
        public ToolbarConfig getToolbarConfig() {
            return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_handover_business);
        }

        @Override
        public void initView() {
        }
    }

    @Test
    public void handoverShowsTheUsersBusinessAndReturnsTheReceiverAndType() {
        signIn("13800000001", "u1");
        Host host = start(Host.class, new Intent().putExtra("user_id", "u3"));
        ActivityHandoverBusinessBindingImpl b = host.binding;
        await(() -> "王芳".equals(b.nameText.getText().toString()));
        assertEquals("13800000003招商一组目标企业(6)、企业用户(5)目标企业(6)李华", b.phoneText.getText() + "" + b.deptText.getText()
                + b.mboundView14.getText() + b.typeValue.getText() + b.mboundView18.getText());
        // Confirming before a receiver is picked only toasts.
        b.leftButton.performClick();
        assertEquals(host.getString(R.string.txt_handover_no_receiver), ShadowToast.getTextOfLatestToast());

        b.layoutMiddle.performClick();
        // Item 1 of the type dialog is the company-user entry, as the later check of the type
        // value shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        b.toOtherPerson.performClick();
        Intent pick = nextStarted(host);
        assertEquals(SelectStaffActivity.class.getName(), pick.getComponent().getClassName());
        User receiver = new User();
        receiver.name = "赵强";
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("result_select_staff", new ArrayList<>(Arrays.asList(receiver))));
        // The receiver arrives through the activity result, so the pending bindings are flushed
        // before the views are read.
        b.executePendingBindings();
        assertEquals("企业用户(5)赵强", b.typeValue.getText() + "" + b.mboundView12.getText());
        // With the type and the receiver set, confirming returns RESULT_OK carrying the type label
        // and the receiver parcel.
        b.leftButton.performClick();
        Intent result = shadowOf(host).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("企业用户(5)", result.getStringExtra("handover_type"));
        assertEquals(receiver.name, result.<User>getParcelableExtra("handover_receiver").name);
    }

    @Test
    public void titleOnlyScreensShowTheirTitleAndGoBack() {
        List<Class<? extends Activity>> types = Arrays.asList(UserInfoActivity.class, ProductManageActivity.class, PolicyMatchActivity.class);
        String[] titles = {"个人信息", "产品管理", "政策匹配"};
        for (int i = 0; i < 3; i++) {
            Activity screen = start(types.get(i), new Intent());
            // Descends through first children from the content root until it reaches the
            // CustomToolbar. A leaf on that path that is not the toolbar ends the loop in a
            // ClassCastException.
            View toolbar = screen.findViewById(android.R.id.content);
            while (!(toolbar instanceof CustomToolbar)) {
                toolbar = ((ViewGroup) toolbar).getChildAt(0);
            }
            assertEquals(titles[i], texts(toolbar));
            ((CustomToolbar) toolbar).backView.performClick();
            assertTrue(screen.isFinishing());
        }
    }

    private static String texts(View view) {
        // Concatenates text depth first. A TextView gives its own text, a ViewGroup gives its
        // children's text joined in child order, and any other view gives an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
