package com.drametor.petapp.mvp.ui.activity.shop;

import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.answerDialog;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.call;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.find;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.first;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.giveBack;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.open;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tap;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.me.WithdrawActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class MainShopActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void dashboardShowsTheShopBalanceGridAndHotline() {
        MerchantSteps.loginAs("13800000003");
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main, R.id.rb_me);
        AppRunner.waitFor(() -> main.findViewById(R.id.tv_shop_manage).isShown());
        tap(main, R.id.tv_shop_manage);
        MainShopActivity shop = open(MainShopActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(shop).contains("萌宠美容坊"));
        List<String> seen = AppRunner.visibleTexts(shop);
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("杭州市拱墅区湖墅南路8号", "¥0.00", "商品管理", "商品订单",
                "店铺管理", "服务管理", "服务订单", "账单明细", "活动管理", "平台商城", "客服热线")));

        tap(shop, R.id.tv_withdraw);
        assertEquals("暂无可提现金额", ShadowToast.getTextOfLatestToast());

        tapRow(shop, "商品管理");
        assertEquals("3", open(GoodsManageActivity.class).getIntent().getStringExtra("id"));
        tapRow(shop, "平台商城");
        assertEquals("浙江省", open(PlatformShopActivity.class).getIntent().getStringExtra("extra"));
        tapRow(shop, "客服热线");
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "400-000-0000"));
    }

    @Test
    public void scanningACustomersCodeUsesTheServiceAndPaysTheShop() throws Exception {
        String[] order = paidServiceOrder();
        MerchantSteps.loginAs("13800000002");
        MainShopActivity shop = dashboard("2");
        scan(shop, "pet," + order[1] + "," + order[0] + ",2");
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否确认使用该二维码"));
        answerDialog("立即使用");
        AppRunner.waitFor(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(call("app/order/get_order?orderId=" + order[0]).contains("\"service_state\":2"));

        MainShopActivity again = dashboard("2");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(again).contains("¥114.00"));
        tap(again, R.id.tv_withdraw);
        Intent withdraw = AppRunner.nextStarted();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(114.0, withdraw.getDoubleExtra("extra", 0), 0.001);
        assertEquals(0.05, withdraw.getDoubleExtra("poiname", 0), 0.001);
    }

    @Test
    public void codesOfOtherShopsOrWrongCodesAreRefused() throws Exception {
        String[] order = paidServiceOrder();
        MerchantSteps.loginAs("13800000002");
        MainShopActivity shop = dashboard("2");
        scan(shop, "hello");
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        scan(shop, "pet," + order[1] + "," + order[0] + ",3");
        assertEquals("分本店服务,无法操作", ShadowToast.getTextOfLatestToast());
        scan(shop, "pet,00000000," + order[0] + ",2");
        answerDialog("立即使用");
        AppRunner.waitFor(() -> "服务码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(call("app/order/get_order?orderId=" + order[0]).contains("\"service_state\":1"));
    }

    /** A customer (user 1) buys the shop's check-up service and pays from the balance: {order id, service code}. */
    private static String[] paidServiceOrder() throws Exception {
        String created = call("app/order/caeate_service_order?userId=1&serviceId=1&number=1");
        String id = created.replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        call("app/order/pay_order?orderId=" + id + "&userId=1&payType=balance");
        return new String[]{id, call("app/order/get_order?orderId=" + id).replaceAll(".*\"service_code\":\"(\\d+)\".*", "$1")};
    }

    private static MainShopActivity dashboard(String shopId) {
        return AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainShopActivity.class).putExtra("id", shopId));
    }

    /** Taps the scan button and types the code into the scanner. */
    private static void scan(MainShopActivity shop, String text) {
        tap(shop, R.id.iv_arcode);
        CaptureActivity scanner = open(CaptureActivity.class);
        ((EditText) first(scanner.getWindow().getDecorView(), EditText.class)).setText(text);
        first(scanner.getWindow().getDecorView(), Button.class).performClick();
        giveBack(shop, scanner);
    }
}
