package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
public class CollectActivityTest {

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
    public void savedStoresOpenTheStoreWhereUnsavingDropsItFromTheList() throws Exception {
        get("app/shop/collection?userId=1&shopId=2");
        get("app/shop/collection?userId=1&shopId=3");
        AppRunner.login("13800000001", "123456");
        CollectActivity saved = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(saved).containsAll(java.util.List.of("爱宠医院", "萌宠美容坊")));

        RecyclerView list = saved.findViewById(R.id.lv_collect);
        tap(list.getChildAt(0));
        Intent open = AppRunner.nextStarted();
        assertEquals(StoreActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("id", 0));
        assertTrue(open.getBooleanExtra("extra", false));

        StoreActivity store = AppRunner.start(open);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("萌宠美容坊"));
        tap(store.findViewById(R.id.iv_collect));
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(saved).contains("萌宠美容坊"));
        assertTrue(AppRunner.visibleTexts(saved).contains("爱宠医院"));
        assertFalse(get("app/shop/collection_list?userId=1").contains("萌宠美容坊"));
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(AppRunner.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
