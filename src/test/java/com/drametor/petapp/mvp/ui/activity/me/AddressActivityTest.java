package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.http.entity.AddressEntity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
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

    /** The saved login outlives a test in the library's cache, so each test starts and ends logged out. */
    @Before
    @After
    public void loggedOut() {
        AuthManager.clear();
    }

    @Test
    public void makeTheSecondAddressDefaultDeleteTheFirstAndPickTheRest() throws Exception {
        get("app/address/add_address?userId=1&contactName=" + enc("小红") + "&phone=13900000002&provinces=" + enc("上海市")
                + "&citys=" + enc("上海市") + "&areas=" + enc("浦东新区") + "&address=" + enc("世纪大道2号"));
        AppRunner.login("13800000001", "123456");
        Intent fromOrder = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("extra", true);
        AddressActivity addresses = AppRunner.start(fromOrder);
        RecyclerView list = addresses.findViewById(R.id.lv_address);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(addresses).contains("上海市上海市浦东新区世纪大道2号"));
        assertTrue(AppRunner.visibleTexts(addresses).contains("选择收货地址"));

        tap(list.getChildAt(1).findViewById(R.id.cb_default));
        AppRunner.waitFor(() -> get("app/address/get_default?userId=1").contains("小红"));

        tap(list.getChildAt(0).findViewById(R.id.iv_delete));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(addresses).contains("小明"));
        assertFalse(get("app/address/address_list?userId=1").contains("小明"));

        tap(list.getChildAt(0));
        assertTrue(addresses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        AddressEntity picked = shadowOf(addresses).getResultIntent().getParcelableExtra("extra");
        assertEquals("小红", picked.getContactName());
        assertEquals("Y", picked.getAddressDefault());
    }

    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            tap(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String get(String path) {
        try (InputStream in = new URL(AppRunner.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
