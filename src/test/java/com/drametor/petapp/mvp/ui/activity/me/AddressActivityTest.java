/*
 * Exercises the address list and the address form against the test servers. UI taps are mixed with
 * direct HTTP calls through get, both to seed data and to check what the server stored. The first
 * test seeds a second address for user 1, makes it the default, deletes the first row and picks
 * the remaining one from a list opened in pick mode. The second test adds an address through the
 * form and its region wheels, hands the form's result back to the list by hand, then edits the new
 * entry.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import static com.drametor.petapp.AppRunner.get;
import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.AddressEntity;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class AddressActivityTest {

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
    public void makeTheSecondAddressDefaultDeleteTheFirstAndPickTheRest() throws Exception {
        get("app/address/add_address?userId=1&contactName=" + enc("小红") + "&phone=13900000002&provinces=" + enc("上海市")
                + "&citys=" + enc("上海市") + "&areas=" + enc("浦东新区") + "&address=" + enc("世纪大道2号"));
        AppRunner.login("13800000001", "123456");
        // The boolean extra opens the list in pick mode, which the title check here and the result
        // read at the end rely on.
        AddressActivity addresses = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("extra", true));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(addresses).containsAll(List.of("选择收货地址", "上海市上海市浦东新区世纪大道2号")));
        RecyclerView list = addresses.findViewById(R.id.lv_address);
        // Ticks default on the second row, the address seeded just above, and checks the change on
        // the server through get_default rather than on screen.
        tap(list.getChildAt(1).findViewById(R.id.cb_default));
        AppRunner.waitFor(() -> get("app/address/get_default?userId=1").contains("小红"));

        tap(list.getChildAt(0).findViewById(R.id.iv_delete));
        // Confirms the delete by finding the dialog's button through its text.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(addresses).contains("小明"));
        // The deleted address must be gone from both the screen and the server's list.
        assertFalse(get("app/address/address_list?userId=1").contains("小明"));

        // After the delete, row 0 is the remaining address. Tapping it in pick mode sets RESULT_OK
        // with the AddressEntity under extra, and its default flag must read Y.
        tap(list.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        AddressEntity picked = shadowOf(addresses).getResultIntent().getParcelableExtra("extra");
        assertEquals("小红 Y", picked.getContactName() + " " + picked.getAddressDefault());
    }

    @Test
    public void addAnAddressWithTheRegionWheelsThenEditIt() throws Exception {
        AppRunner.login("13800000002", "123456");
        AddressActivity addresses = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        tap(addresses.findViewById(R.id.tv_add_address));
        // The form is started for a result, so its intent is kept both to launch it and later to
        // route its result back to the list.
        IntentForResult add = shadowOf(addresses).getNextStartedActivityForResult();
        EditAddressActivity form = AppRunner.start(add.intent);
        // A new address offers no delete button, whereas the edit form below must show one.
        assertFalse(AppRunner.visibleTexts(form).contains("删除"));
        type(form, R.id.et_consignee, "王店长");
        type(form, R.id.et_phone, "13800000002");
        type(form, R.id.et_address, "中山路1号");
        tap(form.findViewById(R.id.tv_select_area));
        // The region picker opens as a popup window whose content view holds the wheels.
        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Drags the province wheel two rows and the city wheel one row. The labels this selection
        // produces are checked after confirming.
        drag(wheels, R.id.lv_provinces, 2);
        drag(wheels, R.id.lv_city, 1);
        tap(wheels.findViewById(R.id.tv_confirm));
        assertTrue(AppRunner.visibleTexts(form).contains("浙江省 宁波市 海曙区"));
        tap(form.findViewById(R.id.tv_right));
        AppRunner.waitFor(form::isFinishing);
        assertTrue(get("app/address/address_list?userId=2").contains("\"provinces\":\"浙江省\",\"citys\":\"宁波市\",\"areas\":\"海曙区\",\"address\":\"中山路1号\""));

        // Hands the form's result code and intent to the list through receiveResult, after which
        // the list must show the new address.
        shadowOf(addresses).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(addresses).contains("浙江省宁波市海曙区中山路1号"));
        tap(((RecyclerView) addresses.findViewById(R.id.lv_address)).getChildAt(0).findViewById(R.id.iv_edit));
        EditAddressActivity edit = AppRunner.start(shadowOf(addresses).getNextStartedActivityForResult().intent);
        assertTrue(AppRunner.visibleTexts(edit).containsAll(List.of("编辑收货地址", "王店长", "浙江省 宁波市 海曙区", "删除")));
        type(edit, R.id.et_address, "中山路2号");
        tap(edit.findViewById(R.id.tv_right));
        AppRunner.waitFor(edit::isFinishing);
        assertTrue(get("app/address/address_list?userId=2").contains("\"areas\":\"海曙区\",\"address\":\"中山路2号\""));
    }

    /** Drags a region wheel up by whole rows, then draws frames until it settles. */
    private static void drag(View root, int wheelId, int rows) {
        View wheel = root.findViewById(wheelId);
        // A row is taken as 40dp in pixels. With the hdpi qualifier the density is 1.5, so a row
        // is 60 px and a two-row drag moves 120 px up from the wheel's centre.
        float row = 40 * wheel.getResources().getDisplayMetrics().density, x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Presses at the centre, then sends ten moves 100 ms apart, each adding a tenth of the
        // distance. For two rows at hdpi, each step moves 12 px.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - row * rows * i / 10, 0));
        }
        // Lifts at the full distance 1500 ms after the press.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, y - row * rows, 0));
        // Draws the whole root twenty times with 50 ms waits between them, so the wheel gets
        // frames and about a second to settle on a row. The root must already have a non-zero
        // size, since createBitmap rejects zero width or height.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            root.draw(frame);
            AppRunner.wait(Duration.ofMillis(50));
        }
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string, or
     * null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String enc(String s) throws Exception {
        // URL-encodes a query value as UTF-8, so that Chinese text survives in the get URLs.
        return URLEncoder.encode(s, "UTF-8");
    }
}
