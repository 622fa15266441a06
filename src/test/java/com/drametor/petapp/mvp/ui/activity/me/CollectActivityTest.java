/*
 * Tests the saved-stores and footprint screens reached from the Me tab. The first test saves two
 * stores for user 1 over HTTP and opens one from the saved list. It unsaves that store on the
 * store screen, then expects the saved list, still open underneath, to drop it while keeping the
 * other, and expects the server list to agree. The second test starts from user 2's empty
 * footprints, visits a store, and checks that a newly opened footprint screen lists it and opens
 * it again with the "extra" flag false.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import static com.drametor.petapp.AppRunner.get;
import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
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

    @After
    public void forget() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void savedStoresOpenTheStoreWhereUnsavingDropsItFromTheList() throws Exception {
        get("app/shop/collection?userId=1&shopId=2");
        get("app/shop/collection?userId=1&shopId=3");
        AppRunner.login("13800000001", "123456");
        CollectActivity saved = AppRunner.fromMeTab("收藏");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(saved).containsAll(List.of("爱宠医院", "萌宠美容坊")));
        tap(((RecyclerView) saved.findViewById(R.id.lv_collect)).getChildAt(0));
        Intent open = AppRunner.nextStarted();
        assertEquals(3, open.getIntExtra("id", 0));
        // The "extra" flag is true when a store is opened from the saved list and false when it is
        // opened from footprints, as the second test asserts.
        assertTrue(open.getBooleanExtra("extra", false));

        StoreActivity store = AppRunner.start(open);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("萌宠美容坊"));
        tap(store.findViewById(R.id.iv_collect));
        // The same saved-list instance is watched, so it must refresh itself after the store
        // screen unsaves.
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(saved).contains("萌宠美容坊"));
        assertTrue(AppRunner.visibleTexts(saved).contains("爱宠医院"));
        assertFalse(get("app/shop/collection_list?userId=1").contains("萌宠美容坊"));
    }

    @Test
    public void aVisitedStoreIsListedInFootprintsAndOpensAgain() {
        AppRunner.login("13800000002", "123456");
        FootActivity before = AppRunner.fromMeTab("足迹");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(before).contains("暂无数据"));
        StoreActivity store = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("id", 3));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("萌宠美容坊"));

        // A new footprint screen is opened after the visit; the earlier instance is not checked
        // again.
        FootActivity after = AppRunner.fromMeTab("足迹");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(after).contains("萌宠美容坊"));
        tap(((RecyclerView) after.findViewById(R.id.lv_foot)).getChildAt(0));
        Intent open = AppRunner.nextStarted();
        assertEquals(StoreActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("id", 0));
        // The default is true, so a missing extra fails this assertion instead of passing by
        // chance.
        assertFalse(open.getBooleanExtra("extra", true));
    }
}
