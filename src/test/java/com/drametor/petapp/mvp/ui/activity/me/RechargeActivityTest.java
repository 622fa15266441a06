package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class RechargeActivityTest {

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
    public void anUnpaidTopUpShowsTheFailureAndLeavesTheBalance() throws Exception {
        AppRunner.login("13800000001", "123456");
        BalanceActivity balance = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class));
        tap(balance.findViewById(R.id.btn_recharge));
        RechargeActivity recharge = AppRunner.start(AppRunner.nextStarted());

        tap(recharge.findViewById(R.id.btn_recharge));
        assertTrue("请输入充值金额".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) recharge.findViewById(R.id.et_money)).setText("100");
        tap(recharge.findViewById(R.id.rb_wx));
        tap(recharge.findViewById(R.id.btn_recharge));
        AppRunner.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
        assertTrue(get("app/user/my_info?userId=1").contains("\"money\":500,"));
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(AppRunner.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }
}
