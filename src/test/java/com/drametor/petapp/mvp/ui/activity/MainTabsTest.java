/*
 * Drives the main screen through its five bottom tabs against servers that AppRunner starts once
 * for the whole class and stops afterwards. Each tab is clicked in turn, and the test polls until
 * a text that only that tab's server-backed content shows is visible. The last tab, 我的, is checked
 * only once, after AppRunner.idle(), and the failure message is the full list of visible texts.
 */
package com.drametor.petapp.mvp.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class MainTabsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void eachTabShowsTheServersData() {
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // No tab is clicked yet, so this waits for the tab the screen opens on to show a shop name
        // from the server.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains("爱宠医院"));

        main.findViewById(R.id.rb_active).performClick();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains("宠物领养日"));

        main.findViewById(R.id.rb_circle).performClick();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains("今天带旺财去公园啦"));

        main.findViewById(R.id.rb_cart).performClick();
        // No login happens in this test, so the cart tab is expected to show its login prompt
        // rather than any cart lines.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(main).contains("请先登录"));

        main.findViewById(R.id.rb_me).performClick();
        AppRunner.idle();
        List<String> me = AppRunner.visibleTexts(main);
        // The list itself is the failure message, so a failing run shows what the tab displayed
        // instead.
        assertTrue(me.toString(), me.contains("点击登录"));
    }
}
