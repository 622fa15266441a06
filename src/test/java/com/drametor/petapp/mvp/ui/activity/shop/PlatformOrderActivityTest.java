package com.drametor.petapp.mvp.ui.activity.shop;

import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.answerDialog;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.call;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.find;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.open;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.ui.activity.home.PayActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class PlatformOrderActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void merchantPaysCancelsRemindsAndConfirmsPlatformOrders() throws Exception {
        call("app/address/add_address?userId=2&contactName=" + URLEncoder.encode("王店长", StandardCharsets.UTF_8)
                + "&phone=13800000002&address=" + URLEncoder.encode("文三路100号", StandardCharsets.UTF_8));
        String unpaid = platformOrder(7, false), paid = platformOrder(6, true), sent = platformOrder(7, true);
        call("app/order/delivery_order?orderId=" + sent);
        MerchantSteps.loginAs("13800000002");
        PlatformShopActivity mall = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), PlatformShopActivity.class).putExtra("extra", "浙江省"));
        tap(mall, R.id.tv_right);
        PlatformOrderActivity orders = open(PlatformOrderActivity.class);

        AppRunner.waitFor(() -> AppRunner.visibleTexts(orders).contains("付款"));
        button(orders, "付款").performClick();
        Intent pay = AppRunner.nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid, ((CreateOrderEntity) pay.getParcelableExtra("extra")).getId());
        button(orders, "取消订单").performClick();
        answerDialog("确定");
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(orders).contains("付款"));
        assertTrue(call("app/order/get_order?orderId=" + unpaid).contains("\"state\":-1"));

        tab(orders, 1);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(orders).contains("提醒发货"));
        button(orders, "提醒发货").performClick();
        AppRunner.waitFor(() -> "已提醒商家发货".equals(ShadowToast.getTextOfLatestToast()));

        tab(orders, 2);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(orders).contains("确认收货"));
        assertTrue("no after-sale for platform orders", !AppRunner.visibleTexts(orders).contains("申请售后"));
        button(orders, "确认收货").performClick();
        answerDialog("确定");
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(orders).contains("确认收货"));
        assertTrue(call("app/order/get_order?orderId=" + sent).contains("\"state\":3"));
        assertTrue(call("app/order/get_order?orderId=" + paid).contains("\"state\":1"));
    }

    /** A platform-mall order of one item for user 2, paid (through the pay provider's notice) or not; returns its id. */
    private static String platformOrder(int modelId, boolean pay) throws Exception {
        String json = "{\"userId\":2,\"shopId\":1,\"addressId\":2,\"goodsList\":[{\"modelId\":" + modelId + ",\"number\":1}]}";
        String created = call("app/order/caeate_order?jsonString=" + URLEncoder.encode(json, StandardCharsets.UTF_8));
        String id = created.replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        if (pay) {
            call("app/order/pay_order?orderId=" + id + "&userId=2&payType=wxpay");
            call("admin/pay_notify?orderNumber=" + created.replaceAll(".*\"order_number\":\"(\\d+)\".*", "$1"));
        }
        return id;
    }

    private static void tab(PlatformOrderActivity orders, int index) {
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(index).select();
        AppRunner.idle();
    }

    private static View button(PlatformOrderActivity orders, String text) {
        View v = find(orders.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + AppRunner.visibleTexts(orders));
        return v;
    }
}
