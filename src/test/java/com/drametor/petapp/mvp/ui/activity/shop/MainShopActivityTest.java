/*
 * Drives the shop owner's dashboard in Robolectric against the seeded stub server. One test
 * reaches the dashboard from the Me tab and checks its tiles and the screens they start. The other
 * two open shop 2's dashboard directly, set up a paid service order with plain server calls and
 * feed codes through the scanner. The scanner's result is handed back before any dialog or toast
 * is checked.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.me.WithdrawActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

public class MainShopActivityTest extends MerchantScreens {

    /**
     * Native graphics mode makes Robolectric draw real pixels, so the PNG saved below shows the
     * dashboard as it was rendered.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dashboardShowsTheShopBalanceGridAndHotline() throws Exception {
        loginAs("13800000003");
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main, R.id.rb_me);
        AppRunner.waitFor(() -> main.findViewById(R.id.tv_shop_manage).isShown());
        tap(main, R.id.tv_shop_manage);
        MainShopActivity shop = open(MainShopActivity.class);
        waitSeen(shop, "萌宠美容坊");
        List<String> seen = AppRunner.visibleTexts(shop);
        assertTrue(seen.toString(), seen.containsAll(List.of("杭州市拱墅区湖墅南路8号", "¥0.00", "商品管理", "商品订单",
                "店铺管理", "服务管理", "服务订单", "账单明细", "活动管理", "平台商城", "客服热线")));
        AppRunner.savePng(shop, new File("target/start/dashboard.png"));

        tap(shop, R.id.tv_withdraw);
        // The balance seen above is ¥0.00, so withdrawing is refused with a toast.
        assertEquals("暂无可提现金额", ShadowToast.getTextOfLatestToast());
        tapRow(shop, "商品管理");
        // Each tile passes its own extras: goods management gets the shop id and the platform mall
        // gets the shop's province.
        assertEquals("3", open(GoodsManageActivity.class).getIntent().getStringExtra("id"));
        tapRow(shop, "平台商城");
        assertEquals("浙江省", open(PlatformShopActivity.class).getIntent().getStringExtra("extra"));
        tapRow(shop, "客服热线");
        assertTrue(dialogShows("400-000-0000"));
    }

    @Test
    public void scanningACustomersCodeUsesTheServiceAndPaysTheShop() {
        String[] order = paidServiceOrder();
        loginAs("13800000002");
        MainShopActivity shop = dashboard();
        // Scanned text is comma-separated: a "pet" tag, the service code, the order id and the
        // shop id, which must match this dashboard's shop 2.
        scan(shop, "pet," + order[1] + "," + order[0] + ",2");
        assertTrue(dialogShows("是否确认使用该二维码"));
        answerDialog("立即使用");
        AppRunner.waitFor(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(call("app/order/get_order?orderId=" + order[0]).contains("\"service_state\":2"));

        // A fresh dashboard reloads the balance. It now holds the redeemed check-up less the 0.05
        // rate that is passed to the withdraw screen: 120 × 0.95 = 114.
        MainShopActivity again = dashboard();
        waitSeen(again, "¥114.00");
        tap(again, R.id.tv_withdraw);
        Intent withdraw = AppRunner.nextStarted();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(114.0, withdraw.getDoubleExtra("extra", 0), 0.001);
        assertEquals(0.05, withdraw.getDoubleExtra("poiname", 0), 0.001);
    }

    @Test
    public void codesOfOtherShopsOrWrongCodesAreRefused() {
        String[] order = paidServiceOrder();
        loginAs("13800000002");
        MainShopActivity shop = dashboard();
        scan(shop, "hello");
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        // These checks need no dialog: a text without the expected shape and a code for shop 3 are
        // each refused by a toast at once.
        scan(shop, "pet," + order[1] + "," + order[0] + ",3");
        assertEquals("分本店服务,无法操作", ShadowToast.getTextOfLatestToast());
        // A code with the right shape but a wrong service code reaches the confirm dialog. Only
        // the server rejects it, so service_state stays at 1.
        scan(shop, "pet,00000000," + order[0] + ",2");
        answerDialog("立即使用");
        AppRunner.waitFor(() -> "服务码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(call("app/order/get_order?orderId=" + order[0]).contains("\"service_state\":1"));
    }

    /** A customer (user 1) buys shop 2's check-up service and pays from the balance: {order id, service code}. */
    private static String[] paidServiceOrder() {
        String id = value(call("app/order/caeate_service_order?userId=1&serviceId=1&number=1"), "id");
        call("app/order/pay_order?orderId=" + id + "&userId=1&payType=balance");
        return new String[]{id, value(call("app/order/get_order?orderId=" + id), "service_code")};
    }

    /** The dashboard of shop 2, opened as Me opens it. */
    private static MainShopActivity dashboard() {
        return AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainShopActivity.class).putExtra("id", "2"));
    }

    /** Taps the scan button and types the code into the scanner. */
    private static void scan(MainShopActivity shop, String text) {
        tap(shop, R.id.iv_arcode);
        CaptureActivity scanner = open(CaptureActivity.class);
        ((EditText) first(scanner.getWindow().getDecorView(), EditText.class)).setText(text);
        first(scanner.getWindow().getDecorView(), Button.class).performClick();
        // The dashboard started the scanner for a result, so the scanner's answer is delivered
        // back to it by hand.
        giveBack(shop, scanner);
    }
}
