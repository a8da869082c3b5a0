/*
 * Checks where the launch screen goes. With no one signed in it starts nothing until the main
 * looper has run a further second, and then it starts the login screen. After a sign-in, with the
 * in-memory client kernel dropped, it starts the home screen and the kernel again holds the
 * signed-in user.
 */
package com.soltatix.ipess.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.module.common.activity.LaunchActivity;
import com.soltatix.ipess.module.common.activity.LoginActivity;
import com.soltatix.ipess.module.common.activity.MainActivity;
import com.soltatix.ipess.network.ClientKernel;

import java.time.Duration;

import org.junit.Test;

/** The start screen opens the login screen without a cached user, the home screen with one. */
public class StartJobTest extends JobTestBase {

    @Test
    public void withoutCachedUserLoginOpensAfterOneSecond() {
        LaunchActivity launch = start(LaunchActivity.class, new Intent());
        assertEquals(null, nextStarted(launch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(LoginActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
    }

    @Test
    public void cachedUserIsRefreshedAndHomeOpens() {
        signIn("13800000001", "u1");
        // Clearing the singleton makes the launch screen rebuild the user from what signIn stored,
        // which the last assertion then checks by id.
        ClientKernel.mClientKernel = null;
        LaunchActivity launch = start(LaunchActivity.class, new Intent());
        await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
        assertEquals("u1", ClientKernel.getInstance().getUser().getId());
    }
}
