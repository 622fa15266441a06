package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.me.GoodsOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShopOrderActivityTest extends MerchantScreens {

    @Test
    public void merchantShipsOrdersAndAnswersAfterSales() {
        String chew = paidOrder(3), food = paidOrder(1);
        loginAs("13800000002");
        ShopOrderActivity orders = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ShopOrderActivity.class));
        tab(orders, 2);
        waitSeen(orders, "洁齿磨牙棒");
        row(orders, "洁齿磨牙棒").findViewById(R.id.tv_pay).performClick();
        answerDialog("确定");
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(orders).contains("洁齿磨牙棒"));
        assertTrue(call("app/order/get_order?orderId=" + chew).contains("\"state\":2"));

        row(orders, "全价狗粮").performClick();
        GoodsOrderActivity detail = open(GoodsOrderActivity.class);
        waitSeen(detail, "确认发货");
        tap(detail, R.id.tv_pay);
        answerDialog("确定");
        waitSeen(detail, "待收货");

        for (String id : new String[]{chew, food}) {
            call("app/order/confirm_order?orderId=" + id);
            call("app/order/user_apply_sales?orderId=" + id + "&afteReason=" + enc("包装破损"));
        }
        tab(orders, 4);
        waitSeen(orders, "洁齿磨牙棒");
        row(orders, "洁齿磨牙棒").findViewById(R.id.tv_pay).performClick();
        answerDialog("确定");
        waitSeen(orders, "售后同意");
        assertTrue(call("app/order/get_order?orderId=" + chew).contains("\"after_state\":2"));

        row(orders, "全价狗粮").performClick();
        GoodsOrderActivity sale = open(GoodsOrderActivity.class);
        waitSeen(sale, "拒绝售后");
        tap(sale, R.id.tv_cancel);
        answerDialog("确定");
        waitSeen(sale, "售后拒绝");
        assertTrue(AppRunner.visibleTexts(sale).contains("包装破损"));
        assertTrue(call("app/order/get_order?orderId=" + food).contains("\"after_state\":3"));
        assertTrue("the chew was refunded", call("app/user/my_info?userId=1").contains("\"money\":" + (500 - 89 - 5)));
    }

    /** A customer (user 1) buys one item of a model at shop 2 and pays from the balance; returns the order id. */
    private static String paidOrder(int modelId) {
        String json = "{\"userId\":1,\"shopId\":2,\"addressId\":1,\"goodsList\":[{\"modelId\":" + modelId + ",\"number\":1}]}";
        String id = value(call("app/order/caeate_order?jsonString=" + enc(json)), "id");
        call("app/order/pay_order?orderId=" + id + "&userId=1&payType=balance");
        return id;
    }

    private static void tab(ShopOrderActivity orders, int index) {
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(index).select();
        AppRunner.idle();
    }
}
