package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class BindBackActivityTest {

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
    public void addACardFromTheCardListAfterABadNumberIsRefused() throws Exception {
        AppRunner.login("13800000001", "123456");
        BankListActivity banks = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(banks).contains("暂无数据"));
        tap(banks.findViewById(R.id.tv_right));
        IntentForResult add = shadowOf(banks).getNextStartedActivityForResult();
        BindBackActivity bind = AppRunner.start(add.intent);

        type(bind, R.id.et_account_name, "小明");
        type(bind, R.id.et_bank_name, "建设银行");
        type(bind, R.id.et_bank_no, "1234");
        tap(bind.findViewById(R.id.btn_bind_bank));
        AppRunner.waitFor(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());

        type(bind, R.id.et_bank_no, "6217000055556666");
        tap(bind.findViewById(R.id.btn_bind_bank));
        AppRunner.waitFor(bind::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(get("app/bank/bank_list?userId=1").contains("\"bank_card\":\"6217000055556666\""));

        shadowOf(banks).receiveResult(add.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(banks).contains("6217 **** **** 6666"));
        assertTrue(AppRunner.visibleTexts(banks).contains("建设银行"));
    }

    private static void type(BindBackActivity screen, int id, String text) {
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
