package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class FootActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** The saved login outlives a test in the library's cache, so each test starts and ends logged out. */
    @Before
    @After
    public void loggedOut() {
        AuthManager.clear();
    }

    @Test
    public void aVisitedStoreIsListedAndOpensAgain() {
        AppRunner.login("13800000001", "123456");
        Intent foot = new Intent(RuntimeEnvironment.getApplication(), FootActivity.class);
        FootActivity before = AppRunner.start(foot);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(before).contains("暂无数据"));

        StoreActivity store = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("id", 3));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("萌宠美容坊"));

        FootActivity after = AppRunner.start(foot);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(after).contains("萌宠美容坊"));
        assertFalse(AppRunner.visibleTexts(after).contains("爱宠医院"));
        tap(((RecyclerView) after.findViewById(R.id.lv_foot)).getChildAt(0));
        Intent open = AppRunner.nextStarted();
        assertEquals(StoreActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("id", 0));
        assertFalse(open.getBooleanExtra("extra", true));
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }
}
