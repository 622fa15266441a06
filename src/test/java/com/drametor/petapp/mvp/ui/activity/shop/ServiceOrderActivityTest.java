/*
 * Shows a shop's service orders in shop mode, which is opened with type 1. Three check-up orders
 * from user 1 are made: unpaid, paid, and paid with its code redeemed. The list must show their
 * states without customer buttons, ignore a tap on the unpaid order and open details for the paid
 * one.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.me.ServiceOrderInfoActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ServiceOrderActivityTest extends MerchantScreens {

    @Test
    public void shopSeesItsServiceOrdersAndOpensThePaidOnes() {
        order(false);
        String paid = order(true), used = order(true);
        // Redeems the third order with its own service code, so it is listed as 待评价.
        call("app/order/service_code?orderId=" + used + "&serviceCode=" + value(call("app/order/get_order?orderId=" + used), "service_code"));

        loginAs("13800000002");
        ServiceOrderActivity orders = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ServiceOrderActivity.class).putExtra("type", 1));
        waitSeen(orders, "待使用");
        List<String> seen = AppRunner.visibleTexts(orders);
        assertTrue(seen.toString(), seen.containsAll(List.of("待评价", "基础体检", "¥120.00")));
        assertFalse("no action buttons in shop mode", seen.contains("付款") || seen.contains("查看详情") || seen.contains("去评价"));
        ((RecyclerView) orders.findViewById(R.id.lv_service)).scrollToPosition(2);
        AppRunner.idle();
        tapRow(orders, "待支付");
        assertNull("an unpaid order does not open", AppRunner.nextStarted());

        tapRow(orders, "待使用");
        ServiceOrderInfoActivity info = open(ServiceOrderInfoActivity.class);
        assertEquals(1, info.getIntent().getIntExtra("type", 0));
        assertTrue(AppRunner.visibleTexts(info).contains("小明"));
        // In shop mode the details screen hides the order's code block.
        assertEquals(View.GONE, info.findViewById(R.id.ll_code).getVisibility());
        // The shown pay time must match the server's pay_time exactly.
        String payTime = value(call("app/order/get_order?orderId=" + paid), "pay_time");
        assertTrue(AppRunner.visibleTexts(info).contains("付款时间： " + payTime));
    }

    /** A customer (user 1) books shop 2's check-up service, paid from the balance or not; returns the order id. */
    private static String order(boolean pay) {
        String id = value(call("app/order/caeate_service_order?userId=1&serviceId=1&number=1"), "id");
        if (pay) call("app/order/pay_order?orderId=" + id + "&userId=1&payType=balance");
        return id;
    }
}
