package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class WithdrawActivityTest {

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
    public void withdrawFromTheBalanceToTheFirstCard() throws Exception {
        get("app/bank/bank_add?bank.user_id=1&bank.user_name=" + enc("小明") + "&bank.bank_name=" + enc("招商银行")
                + "&bank.bank_card=6222000011112222");
        AppRunner.login("13800000001", "123456");
        ActivityController<BalanceActivity> controller = Robolectric.buildActivity(BalanceActivity.class).setup();
        BalanceActivity balance = controller.get();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(balance).contains("¥500.00"));
        tap(balance.findViewById(R.id.btn_withdraw));
        IntentForResult started = shadowOf(balance).getNextStartedActivityForResult();
        WithdrawActivity withdraw = AppRunner.start(started.intent);
        AppRunner.waitFor(() -> text(withdraw, R.id.tv_account_no).equals("6222 **** **** 2222"));
        assertEquals("招商银行", text(withdraw, R.id.tv_account_type));

        ((TextView) withdraw.findViewById(R.id.et_excharge_money)).setText("200");
        assertEquals("服务费：¥ 1.20", text(withdraw, R.id.tv_service_charge));
        tap(withdraw.findViewById(R.id.btn_withdraw));
        AppRunner.waitFor(withdraw::isFinishing);
        assertEquals("提现申请提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(get("app/user/my_info?userId=1").contains("\"money\":300,"));

        shadowOf(balance).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(withdraw).getResultIntent());
        controller.pause().resume();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(balance).contains("¥300.00"));
    }

    @Test
    public void noCardOrMoreThanTheBalanceIsRefused() throws Exception {
        AppRunner.login("13800000002", "123456");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("extra", 0.0).putExtra("type", false);
        WithdrawActivity withdraw = AppRunner.start(intent);
        ((TextView) withdraw.findViewById(R.id.et_excharge_money)).setText("10");
        tap(withdraw.findViewById(R.id.btn_withdraw));
        assertEquals("请先添加银行卡", ShadowToast.getTextOfLatestToast());

        get("app/bank/bank_add?bank.user_id=2&bank.user_name=" + enc("王店长") + "&bank.bank_name=" + enc("工商银行")
                + "&bank.bank_card=6212000033334444");
        WithdrawActivity again = AppRunner.start(intent);
        AppRunner.waitFor(() -> text(again, R.id.tv_account_no).endsWith("4444"));
        ((TextView) again.findViewById(R.id.et_excharge_money)).setText("10");
        tap(again.findViewById(R.id.btn_withdraw));
        AppRunner.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertTrue(get("app/user/my_info?userId=2").contains("\"money\":0,"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(AppRunner.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
