/*
 * Checks the merchant's own platform-mall orders across the order screen's tabs. Three orders for
 * user 2 are prepared through the server: one unpaid, one paid, and one paid and then shipped. The
 * merchant pays or cancels on the first tab, reminds shipping on the second and confirms receipt
 * on the third. Each step is checked against the order's state on the server.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.ui.activity.home.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PlatformOrderActivityTest extends MerchantScreens {

    @Test
    public void merchantPaysCancelsRemindsAndConfirmsPlatformOrders() {
        // An address for user 2 is added before any order is made; the order body below names
        // addressId 2.
        call("app/address/add_address?userId=2&contactName=" + enc("王店长") + "&phone=13800000002&address=" + enc("文三路100号"));
        String unpaid = platformOrder(7, false), paid = platformOrder(6, true), sent = platformOrder(7, true);
        call("app/order/delivery_order?orderId=" + sent);
        loginAs("13800000002");
        PlatformShopActivity mall = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), PlatformShopActivity.class).putExtra("extra", "浙江省"));
        tap(mall, R.id.tv_right);
        PlatformOrderActivity orders = open(PlatformOrderActivity.class);

        waitSeen(orders, "付款");
        // Paying starts PayActivity carrying the unpaid order, which is then cancelled on the same
        // tab.
        tapRow(orders, "付款");
        Intent pay = AppRunner.nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid, ((CreateOrderEntity) pay.getParcelableExtra("extra")).getId());
        tapRow(orders, "取消订单");
        answerDialog("确定");
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(orders).contains("付款"));
        // Cancelling sets the order's state to -1.
        assertTrue(call("app/order/get_order?orderId=" + unpaid).contains("\"state\":-1"));

        tab(orders, 1);
        waitSeen(orders, "提醒发货");
        tapRow(orders, "提醒发货");
        AppRunner.waitFor(() -> "已提醒商家发货".equals(ShadowToast.getTextOfLatestToast()));

        tab(orders, 2);
        waitSeen(orders, "确认收货");
        assertFalse("no after-sale for platform orders", AppRunner.visibleTexts(orders).contains("申请售后"));
        tapRow(orders, "确认收货");
        answerDialog("确定");
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(orders).contains("确认收货"));
        // Confirming receipt moves the shipped order to state 3, while the paid but unshipped
        // order stays at 1.
        assertTrue(call("app/order/get_order?orderId=" + sent).contains("\"state\":3"));
        assertTrue(call("app/order/get_order?orderId=" + paid).contains("\"state\":1"));
    }

    /** A platform-mall order of one item for user 2, paid (through the pay provider's notice) or not; returns its id. */
    private static String platformOrder(int modelId, boolean pay) {
        String json = "{\"userId\":2,\"shopId\":1,\"addressId\":2,\"goodsList\":[{\"modelId\":" + modelId + ",\"number\":1}]}";
        String created = call("app/order/caeate_order?jsonString=" + enc(json));
        String id = value(created, "id");
        if (pay) {
            // A wxpay payment is followed by the provider's notice, which is sent to
            // admin/pay_notify with the order_number taken from the creation answer.
            call("app/order/pay_order?orderId=" + id + "&userId=2&payType=wxpay");
            call("admin/pay_notify?orderNumber=" + value(created, "order_number"));
        }
        return id;
    }

    /**
     * Selects a tab by index and lets the screen settle. As this test uses them, 0 is unpaid, 1 is
     * paid and 2 is shipped.
     */
    private static void tab(PlatformOrderActivity orders, int index) {
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(index).select();
        AppRunner.idle();
    }
}
