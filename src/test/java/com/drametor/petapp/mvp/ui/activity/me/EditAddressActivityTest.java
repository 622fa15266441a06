package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class EditAddressActivityTest {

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
    public void addAnAddressWithTheRegionWheelsThenEditIt() throws Exception {
        AppRunner.login("13800000001", "123456");
        AddressActivity addresses = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        tap(addresses.findViewById(R.id.tv_add_address));
        IntentForResult add = shadowOf(addresses).getNextStartedActivityForResult();
        EditAddressActivity form = AppRunner.start(add.intent);
        type(form, R.id.et_consignee, "小红");
        type(form, R.id.et_phone, "13900000002");
        type(form, R.id.et_address, "中山路1号");

        tap(form.findViewById(R.id.tv_select_area));
        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        drag(wheels, R.id.lv_provinces, 2);
        drag(wheels, R.id.lv_city, 1);
        tap(wheels.findViewById(R.id.tv_confirm));
        assertEquals("浙江省 宁波市 海曙区", ((TextView) form.findViewById(R.id.et_area)).getText().toString());
        tap(form.findViewById(R.id.tv_right));
        AppRunner.waitFor(form::isFinishing);
        assertTrue(get("app/address/address_list?userId=1").contains(
                "\"contactName\":\"小红\",\"phone\":\"13900000002\",\"provinces\":\"浙江省\",\"citys\":\"宁波市\",\"areas\":\"海曙区\",\"address\":\"中山路1号\""));

        shadowOf(addresses).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(addresses).contains("浙江省宁波市海曙区中山路1号"));
        RecyclerView list = addresses.findViewById(R.id.lv_address);
        tap(list.getChildAt(1).findViewById(R.id.iv_edit));
        EditAddressActivity edit = AppRunner.start(shadowOf(addresses).getNextStartedActivityForResult().intent);
        assertTrue(AppRunner.visibleTexts(edit).containsAll(java.util.List.of("编辑收货地址", "小红", "浙江省 宁波市 海曙区")));
        type(edit, R.id.et_address, "中山路2号");
        tap(edit.findViewById(R.id.tv_right));
        AppRunner.waitFor(edit::isFinishing);
        String onServer = get("app/address/address_list?userId=1");
        assertTrue(onServer.contains("中山路2号") && onServer.contains("宁波市"));
        assertFalse(onServer.contains("中山路1号"));
    }

    /** Drags a region wheel up by whole rows, then lets the screen draw frames until it settles. */
    private static void drag(View root, int wheelId, int rows) {
        View wheel = root.findViewById(wheelId);
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - row * rows * i / 10, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, y - row * rows, 0));
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            root.draw(frame);
            AppRunner.wait(Duration.ofMillis(50));
        }
    }

    private static void type(EditAddressActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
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
