/*
 * Checks where the launcher entry routes on a first launch and on a later one, by moving the test
 * clock forward. The first launch must start nothing after 2 seconds and must start StartActivity
 * after 4. Tapping tv_start there leads to MainActivity. A second launch in the same test goes
 * straight to MainActivity, so the first run must leave state that later launches read.
 */
package com.drametor.petapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeRoutingTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void firstRunShowsStartThenMainAndLaterRunsGoStraightToMain() {
        AppRunner.start(AppRunner.launcher());
        // The two 2-second waits bracket the splash delay: at 2 seconds nothing may have been
        // started, and at 4 seconds the next screen must have been.
        AppRunner.wait(Duration.ofSeconds(2));
        assertNull("the splash stays for its 3 seconds", AppRunner.nextStarted());
        AppRunner.wait(Duration.ofSeconds(2));
        Intent first = AppRunner.nextStarted();
        assertEquals(StartActivity.class.getName(), first.getComponent().getClassName());

        // StartActivity is built from the captured intent, because Robolectric only records
        // started activities and does not launch them.
        StartActivity start = AppRunner.start(first);
        start.findViewById(R.id.tv_start).performClick();
        assertEquals(MainActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());

        // This second launch depends on state left by the tv_start tap above. Four seconds covers
        // the whole splash delay in one wait.
        AppRunner.start(AppRunner.launcher());
        AppRunner.wait(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }
}
