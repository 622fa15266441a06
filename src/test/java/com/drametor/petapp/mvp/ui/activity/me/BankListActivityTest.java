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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class BankListActivityTest {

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
    public void deleteOneCardThenPickTheOtherForTheWithdrawal() throws Exception {
        addCard("招商银行", "6222000011112222");
        addCard("工商银行", "6212000033334444");
        AppRunner.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("extra", 500.0);
        WithdrawActivity withdraw = AppRunner.start(intent);
        AppRunner.waitFor(() -> text(withdraw, R.id.tv_account_no).endsWith("2222"));

        tap(withdraw.findViewById(R.id.select_account));
        IntentForResult pick = shadowOf(withdraw).getNextStartedActivityForResult();
        BankListActivity banks = AppRunner.start(pick.intent);
        RecyclerView list = banks.findViewById(R.id.lv_bank);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(banks).contains("6212 **** **** 4444"));
        assertTrue(AppRunner.visibleTexts(banks).contains("招商银行"));

        tap(list.getChildAt(0).findViewById(R.id.btn_delete));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(banks).contains("招商银行"));
        assertFalse(get("app/bank/bank_list?userId=1").contains("6222000011112222"));

        tap(list.getChildAt(0).findViewById(R.id.ll_bank));
        assertTrue(banks.isFinishing());
        shadowOf(withdraw).receiveResult(pick.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("工商银行", text(withdraw, R.id.tv_account_type));
        assertEquals("6212 **** **** 4444", text(withdraw, R.id.tv_account_no));
    }

    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            AppRunner.idle();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }

    private static void addCard(String bank, String card) throws Exception {
        get("app/bank/bank_add?bank.user_id=1&bank.user_name=" + URLEncoder.encode("小明", "UTF-8")
                + "&bank.bank_name=" + URLEncoder.encode(bank, "UTF-8") + "&bank.bank_card=" + card);
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(AppRunner.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
