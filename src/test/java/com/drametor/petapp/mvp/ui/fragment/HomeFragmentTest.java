package com.drametor.petapp.mvp.ui.fragment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.home.CityActivity;
import com.drametor.petapp.mvp.ui.adapter.HomeAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class HomeFragmentTest {

    /** The seed plus ten more shops in 杭州市, so the list has a second page. */
    @BeforeClass
    public static void servers() throws Exception {
        Gson gson = new Gson();
        JsonObject seed = gson.fromJson(new InputStreamReader(
                HomeFragmentTest.class.getClassLoader().getResourceAsStream("petserver/seed.json"), UTF_8), JsonObject.class);
        for (int i = 1; i <= 10; i++) {
            seed.getAsJsonArray("shops").add(gson.fromJson("{id:" + (10 + i) + ",shop_name:'杭州宠物店" + i + "',class_id:3,state:1,"
                    + "citys:'杭州市',latitude:" + (30.3 + i / 100.0) + ",longitude:120.1466,star_number:4}", JsonObject.class));
        }
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), gson.toJson(seed).getBytes(UTF_8));
        System.setProperty("petserver.seed", file.getPath());
        AppRunner.startServers();
        System.clearProperty("petserver.seed");
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** A test that ends right after a bound click leaves butterknife's static debounce flag off. */
    @Before
    public void armClicks() throws ReflectiveOperationException {
        Field armed = DebouncingOnClickListener.class.getDeclaredField("enabled");
        armed.setAccessible(true);
        armed.setBoolean(null, true);
    }

    @Test
    public void browseNearbyShopsByCategoryFilterSortPageAndCity() throws Exception {
        AppRunner.login("13800000001", "123456");
        new URL(AppRunner.server.baseUrl() + "app/shop/collection?userId=1&shopId=3").openStream().close();
        AMapLocation fix = new AMapLocation("lbs");
        fix.setCity("杭州市");
        fix.setLatitude(30.2905);
        fix.setLongitude(120.1466);
        LocationManeger.save(fix);
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        AppRunner.waitFor(() -> shops(list).size() == 10);
        assertEquals("萌宠美容坊", shops(list).get(0));
        list.scrollToPosition(9);
        AppRunner.wait(Duration.ofMillis(100));
        AppRunner.waitFor(() -> shops(list).size() == 12);

        main.findViewById(R.id.tv_score).performClick();
        AppRunner.waitFor(() -> shops(list).get(0).equals("爱宠医院"));

        tap(main.findViewById(R.id.lv_type), "宠物医院");
        AppRunner.waitFor(() -> shops(list).equals(Arrays.asList("爱宠医院")));
        tap(main.findViewById(R.id.lv_type), "关注商店");
        AppRunner.waitFor(() -> shops(list).equals(Arrays.asList("萌宠美容坊")));
        tap(main.findViewById(R.id.lv_type), "推荐商店");
        main.findViewById(R.id.tv_condition).performClick();
        AppRunner.idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View parking = find(popup, "免费停车");
        parking.setPressed(true);
        parking.performClick();
        popup.findViewById(R.id.tv_sure).performClick();
        AppRunner.waitFor(() -> shops(list).equals(Arrays.asList("萌宠美容坊")));

        main.findViewById(R.id.tv_area).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        CityActivity city = AppRunner.start(pick.intent);
        AppRunner.waitFor(() -> find(city.getWindow().getDecorView(), "上海市") != null);
        tap(city.getWindow().getDecorView(), "上海市");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        AppRunner.waitFor(() -> shops(list).equals(Arrays.asList("宠物之家用品店")));
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_area)).getText().toString());
    }

    private static List<String> shops(RecyclerView list) {
        return ((HomeAdapter) list.getAdapter()).getData().stream().map(StoreEntity::getShop_name).collect(Collectors.toList());
    }

    /** Taps the nearest clickable view holding the shown text. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
