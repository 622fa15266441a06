/*
 * Drives the bank card list end to end under Robolectric and checks both the screen and the
 * server's stored cards. One test seeds two cards for user 1 over HTTP and opens the withdrawal
 * screen. It follows that screen's pick-for-result intent into the list, deletes one card through
 * a confirm dialog, picks the other, and hands the list's result back to the withdrawal screen by
 * hand. The other test starts from user 2's empty list, has a short card number refused on the add
 * screen, then binds a valid card and returns that result to the list.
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

import java.net.URLEncoder;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class BankListActivityTest {

    /**
     * The servers are started once for the whole class, so both tests share server data; they use
     * different users so their cards do not mix.
     */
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
        // Stored preferences are cleared after every test so nothing saved by one test's login is
        // still there in the next.
        SPUtils.getInstance().clear();
    }

    @Test
    public void deleteOneCardThenPickTheOtherForTheWithdrawal() throws Exception {
        // Each entry is a bank name and a card number joined by a slash, so split("/") gives the
        // name at [0] and the number at [1]; only the Chinese holder and bank names are
        // URL-encoded, since the digits need none.
        for (String card : new String[]{"招商银行/6222000011112222", "工商银行/6212000033334444"}) {
            get("app/bank/bank_add?bank.user_id=1&bank.user_name=" + URLEncoder.encode("小明", "UTF-8") + "&bank.bank_name="
                    + URLEncoder.encode(card.split("/")[0], "UTF-8") + "&bank.bank_card=" + card.split("/")[1]);
        }
        AppRunner.login("13800000001", "123456");
        WithdrawActivity withdraw = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("extra", 500.0));
        // Waiting for the account number to end in 2222 shows the withdrawal screen has loaded and
        // shows the first seeded card.
        AppRunner.waitFor(() -> text(withdraw, R.id.tv_account_no).endsWith("2222"));
        tap(withdraw.getWindow().getDecorView(), "招商银行");
        // Tapping the bank name starts the card list for a result; the recorded intent is started
        // here by hand so the same intent can carry the result back later.
        IntentForResult pick = shadowOf(withdraw).getNextStartedActivityForResult();
        BankListActivity banks = AppRunner.start(pick.intent);
        // The list masks card numbers to the first and last four digits, so 6212000033334444 shows
        // as 6212 **** **** 4444.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(banks).containsAll(java.util.List.of("招商银行", "6212 **** **** 4444")));

        RecyclerView list = banks.findViewById(R.id.lv_bank);
        // Row 0 holds the 招商银行 card, as the wait below confirms; deleting asks for confirmation,
        // and withText finds the dialog's 确定 button by its label.
        tap(list.getChildAt(0).findViewById(R.id.btn_delete));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(banks).contains("招商银行"));
        // Checking the server list shows that the delete reached the backend and did not only
        // change the adapter.
        assertFalse(get("app/bank/bank_list?userId=1").contains("6222000011112222"));

        // After the delete, the remaining 工商银行 card is in row 0, and tapping its row finishes the
        // list with a result.
        tap(list.getChildAt(0).findViewById(R.id.ll_bank));
        assertTrue(banks.isFinishing());
        shadowOf(withdraw).receiveResult(pick.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // The withdrawal screen must show the returned bank type and masked number, joined here
        // with one space.
        assertEquals("工商银行 6212 **** **** 4444", text(withdraw, R.id.tv_account_type) + " " + text(withdraw, R.id.tv_account_no));
    }

    @Test
    public void addACardFromTheCardListAfterABadNumberIsRefused() throws Exception {
        AppRunner.login("13800000002", "123456");
        BankListActivity banks = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class));
        // 暂无数据 is the empty-list text, and user 2 starts with no cards.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(banks).contains("暂无数据"));
        tap(banks.findViewById(R.id.tv_right));
        IntentForResult add = shadowOf(banks).getNextStartedActivityForResult();
        BindBackActivity bind = AppRunner.start(add.intent);
        type(bind, R.id.et_account_name, "王店长");
        type(bind, R.id.et_bank_name, "建设银行");
        type(bind, R.id.et_bank_no, "1234");
        tap(bind.findViewById(R.id.btn_bind_bank));
        // The four-digit number is refused with a toast and the bind screen stays open.
        AppRunner.waitFor(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());

        type(bind, R.id.et_bank_no, "6217000055556666");
        tap(bind.findViewById(R.id.btn_bind_bank));
        AppRunner.waitFor(bind::isFinishing);
        // The server JSON is matched as raw text, so the field order and the lack of spaces must
        // match exactly.
        assertTrue(get("app/bank/bank_list?userId=2").contains("\"bank_name\":\"建设银行\",\"bank_card\":\"6217000055556666\""));
        shadowOf(banks).receiveResult(add.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(banks).containsAll(java.util.List.of("建设银行", "6217 **** **** 6666")));
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the label
     * exactly; it returns null when no view matches.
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

    /**
     * Sets the text directly instead of typing keys, so the screen reads the value from the field
     * as if it had been typed.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
