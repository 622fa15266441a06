/*
 * Tests the balance screen and the screens it leads to: statement, top-up, withdrawal and the date
 * filter. Balances are compared with what money pulls from the server's my_info JSON, because the
 * servers stay up across the class. addCard creates a bank card over HTTP and recovers its id from
 * the bank list by matching its JSON text. Shared preferences are wiped after every test.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import static com.drametor.petapp.AppRunner.get;
import static com.drametor.petapp.AppRunner.tap;
import static com.drametor.petapp.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.shop.TimeActivity;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Each test reads user 1's balance from the server first, as another test may have spent some. */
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

    @After
    public void forget() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void theBalanceIsShownWithItsStatementTopUpAndWithdrawal() throws Exception {
        // Read before logging in, so every later check compares against the server's value at the
        // start of this test.
        double money = money(1);
        AppRunner.login("13800000001", "123456");
        BalanceActivity balance = AppRunner.fromMeTab("余额");
        // The balance is shown with two decimals after ¥, so 1234.5 would appear as ¥1234.50.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(balance).contains(String.format("¥%.2f", money)));
        tap(balance.findViewById(R.id.tv_right));
        assertEquals(ParticularsActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        tap(balance.findViewById(R.id.btn_recharge));
        assertEquals(RechargeActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        tap(balance.findViewById(R.id.btn_withdraw));
        // The withdrawal screen is started for a result. Its intent must carry the balance as the
        // double extra and type as false; the default of true makes a missing type fail the check.
        Intent withdraw = shadowOf(balance).getNextStartedActivityForResult().intent;
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(money, withdraw.getDoubleExtra("extra", 0), 0.001);
        assertFalse(withdraw.getBooleanExtra("type", true));
    }

    @Test
    public void anUnpaidTopUpShowsTheFailureAndLeavesTheBalance() throws Exception {
        double money = money(1);
        AppRunner.login("13800000001", "123456");
        BalanceActivity balance = AppRunner.fromMeTab("余额");
        tap(balance.findViewById(R.id.btn_recharge));
        RechargeActivity recharge = AppRunner.start(AppRunner.nextStarted());
        tap(recharge.findViewById(R.id.btn_recharge));
        // An empty amount is refused on the spot, with no wait.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((TextView) recharge.findViewById(R.id.et_money)).setText("100");
        tap(recharge.findViewById(R.id.rb_wx));
        tap(recharge.findViewById(R.id.btn_recharge));
        // A 100 top-up ends in the failure toast. The screen stays open and the server balance is
        // unchanged.
        AppRunner.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
        assertEquals(money, money(1), 0.001);
    }

    @Test
    public void withdrawToTheFirstCardAndTheBalanceGoesDown() throws Exception {
        // Adds the card first so the withdrawal screen has an account to show.
        addCard(1, "招商银行", "6222000011112222");
        double money = money(1);
        AppRunner.login("13800000001", "123456");
        // Built through a controller rather than AppRunner.start, so the screen can be paused and
        // resumed later to reload.
        ActivityController<BalanceActivity> controller = Robolectric.buildActivity(BalanceActivity.class).setup();
        BalanceActivity balance = controller.get();
        tap(balance.findViewById(R.id.btn_withdraw));
        IntentForResult started = shadowOf(balance).getNextStartedActivityForResult();
        WithdrawActivity withdraw = AppRunner.start(started.intent);
        // The card number is masked down to its first and last four digits in groups of four.
        AppRunner.waitFor(() -> text(withdraw, R.id.tv_account_no).equals("6222 **** **** 2222"));
        // The amount is retyped inside the wait so that the fee is recomputed once the rate has
        // arrived. A fee of 1.20 on 200 means a rate of 0.6 percent, since 200 × 0.006 = 1.20.
        AppRunner.waitFor(() -> { // the fee shows once the rate has come
            ((TextView) withdraw.findViewById(R.id.et_excharge_money)).setText("200");
            return text(withdraw, R.id.tv_service_charge).equals("服务费：¥ 1.20");
        });
        tap(withdraw.findViewById(R.id.btn_withdraw));
        AppRunner.waitFor(withdraw::isFinishing);
        assertEquals("提现申请提交成功", ShadowToast.getTextOfLatestToast());
        // The server balance drops by exactly the 200 asked for; the fee is not taken from it.
        assertEquals(money - 200, money(1), 0.001);

        shadowOf(balance).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(withdraw).getResultIntent());
        // After the result is delivered, pausing and resuming the screen must make it show the
        // lowered balance.
        controller.pause().resume();
        AppRunner.waitFor(() -> text(balance, R.id.tv_balance).equals(String.format("¥%.2f", money - 200)));
    }

    @Test
    public void noCardOrMoreThanTheBalanceIsRefused() throws Exception {
        AppRunner.login("13800000002", "123456");
        // Passes a balance of 0.0 as the extra. User 2 has no card at this point, so the first tap
        // must ask for one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("extra", 0.0);
        WithdrawActivity withdraw = AppRunner.start(intent);
        ((TextView) withdraw.findViewById(R.id.et_excharge_money)).setText("10");
        tap(withdraw.findViewById(R.id.btn_withdraw));
        assertEquals("请先添加银行卡", ShadowToast.getTextOfLatestToast());

        addCard(2, "工商银行", "6212000033334444");
        // Restarted with the same intent so that the new screen loads the card just added.
        WithdrawActivity again = AppRunner.start(intent);
        AppRunner.waitFor(() -> text(again, R.id.tv_account_no).endsWith("4444"));
        ((TextView) again.findViewById(R.id.et_excharge_money)).setText("10");
        tap(again.findViewById(R.id.btn_withdraw));
        // The refusal comes from the server. The balance it protects is confirmed as 0 below.
        AppRunner.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals(0, money(2), 0.001);
    }

    @Test
    public void theStatementListsAWithdrawalAndADateRangeNarrowsIt() throws Exception {
        get("app/bank/apply_withdraw?user_id=1&money=50&bank_id=" + addCard(1, "建设银行", "6217000099998888"));
        AppRunner.login("13800000001", "123456");
        ParticularsActivity statement = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ParticularsActivity.class));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(statement).contains("-¥ 50.00"));
        assertTrue(AppRunner.visibleTexts(statement).contains("提现"));

        tap(statement.findViewById(R.id.tv_right));
        IntentForResult filter = shadowOf(statement).getNextStartedActivityForResult();
        TimeActivity time = AppRunner.start(filter.intent);
        ((TextView) time.findViewById(R.id.tv_start_time)).setText("2000-01-01");
        ((TextView) time.findViewById(R.id.tv_end_time)).setText("2000-12-31");
        tap(time.findViewById(R.id.tv_right));
        // The filter screen's result is handed to the statement by hand, which reloads it with the
        // chosen dates.
        shadowOf(statement).receiveResult(filter.intent, shadowOf(time).getResultCode(), shadowOf(time).getResultIntent());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(statement).contains("暂无数据"));
        assertTrue(AppRunner.visibleTexts(statement).contains("2000-01-01 至 2000-12-31"));
        assertFalse(AppRunner.visibleTexts(statement).contains("提现"));
    }

    private static double money(int user) throws Exception {
        // Takes the digits and dots after the first money key in user's my_info. A negative amount
        // or exponent notation would not match, and the assert would fail.
        Matcher m = Pattern.compile("\"money\":([0-9.]+)").matcher(get("app/user/my_info?userId=" + user));
        assertTrue(m.find());
        return Double.parseDouble(m.group(1));
    }

    /** Adds a card on the server and answers its id. */
    private static String addCard(int user, String bank, String card) throws Exception {
        get("app/bank/bank_add?bank.user_id=" + user + "&bank.user_name=" + URLEncoder.encode("持卡人", "UTF-8")
                + "&bank.bank_name=" + URLEncoder.encode(bank, "UTF-8") + "&bank.bank_card=" + card);
        // Finds the card's id by expecting the card number, then publish_time, then id in that
        // order in the list JSON. If the same number had been added before, the first match wins.
        Matcher m = Pattern.compile(card + "\",\"publish_time\":\"[^\"]*\",\"id\":(\\d+)").matcher(get("app/bank/bank_list?userId=" + user));
        assertTrue(m.find());
        return m.group(1);
    }
}
