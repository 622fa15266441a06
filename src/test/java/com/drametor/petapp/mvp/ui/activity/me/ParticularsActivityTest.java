package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.ui.activity.shop.TimeActivity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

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
public class ParticularsActivityTest {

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
    public void theStatementListsAWithdrawalAndADateRangeNarrowsIt() throws Exception {
        get("app/bank/bank_add?bank.user_id=1&bank.user_name=" + URLEncoder.encode("小明", "UTF-8")
                + "&bank.bank_name=" + URLEncoder.encode("招商银行", "UTF-8") + "&bank.bank_card=6222000011112222");
        get("app/bank/apply_withdraw?user_id=1&bank_id=1&money=50");
        AppRunner.login("13800000001", "123456");
        BalanceActivity balance = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class));
        tap(balance.findViewById(R.id.tv_right));
        ParticularsActivity statement = AppRunner.start(AppRunner.nextStarted());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(statement).contains("-¥ 50.00"));
        assertTrue(AppRunner.visibleTexts(statement).contains("提现"));

        tap(statement.findViewById(R.id.tv_right));
        IntentForResult filter = shadowOf(statement).getNextStartedActivityForResult();
        TimeActivity time = AppRunner.start(filter.intent);
        ((TextView) time.findViewById(R.id.tv_start_time)).setText("2000-01-01");
        ((TextView) time.findViewById(R.id.tv_end_time)).setText("2000-12-31");
        tap(time.findViewById(R.id.tv_right));
        shadowOf(statement).receiveResult(filter.intent, shadowOf(time).getResultCode(), shadowOf(time).getResultIntent());

        AppRunner.waitFor(() -> AppRunner.visibleTexts(statement).contains("暂无数据"));
        List<String> texts = AppRunner.visibleTexts(statement);
        assertTrue(texts.toString(), texts.contains("2000-01-01 至 2000-12-31") && !texts.contains("提现"));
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
