package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;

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
public class BalanceActivityTest {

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
    public void theBalanceIsShownWithItsStatementTopUpAndWithdrawal() {
        AppRunner.login("13800000001", "123456");
        BalanceActivity balance = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(balance).contains("¥500.00"));

        tap(balance.findViewById(R.id.tv_right));
        assertEquals(ParticularsActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        tap(balance.findViewById(R.id.btn_recharge));
        assertEquals(RechargeActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());

        tap(balance.findViewById(R.id.btn_withdraw));
        IntentForResult withdraw = shadowOf(balance).getNextStartedActivityForResult();
        assertEquals(WithdrawActivity.class.getName(), withdraw.intent.getComponent().getClassName());
        assertEquals(500.0, withdraw.intent.getDoubleExtra("extra", 0), 0.001);
        assertFalse(withdraw.intent.getBooleanExtra("type", true));
        assertTrue(AppRunner.visibleTexts(balance).contains("账户余额"));
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.idle();
    }
}
