package com.drametor.petapp.mvp.ui.activity.shop;

import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.answerDialog;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.call;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.find;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.open;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tap;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.me.GoodsOrderActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class ShopOrderActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void merchantShipsOrdersAndAnswersAfterSales() throws Exception {
        String chew = paidOrder(3), food = paidOrder(1);
        MerchantSteps.loginAs("13800000002");
        ShopOrderActivity orders = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ShopOrderActivity.class));
        tab(orders, 2);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(orders).contains("洁齿磨牙棒"));
        rowOf(orders, "洁齿磨牙棒").findViewById(R.id.tv_pay).performClick();
        answerDialog("确定");
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(orders).contains("洁齿磨牙棒"));
        assertTrue(call("app/order/get_order?orderId=" + chew).contains("\"state\":2"));

        rowOf(orders, "全价狗粮").performClick();
        GoodsOrderActivity detail = open(GoodsOrderActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("确认发货"));
        tap(detail, R.id.tv_pay);
        answerDialog("确定");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("待收货"));

        for (String id : new String[]{chew, food}) {
            call("app/order/confirm_order?orderId=" + id);
            call("app/order/user_apply_sales?orderId=" + id + "&afteReason=" + URLEncoder.encode("包装破损", StandardCharsets.UTF_8));
        }
        tab(orders, 4);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(orders).contains("洁齿磨牙棒"));
        rowOf(orders, "洁齿磨牙棒").findViewById(R.id.tv_pay).performClick();
        answerDialog("确定");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(orders).contains("售后同意"));
        assertTrue(call("app/order/get_order?orderId=" + chew).contains("\"after_state\":2"));

        rowOf(orders, "全价狗粮").performClick();
        GoodsOrderActivity sale = open(GoodsOrderActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(sale).contains("拒绝售后"));
        tap(sale, R.id.tv_cancel);
        answerDialog("确定");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(sale).contains("售后拒绝"));
        assertTrue(AppRunner.visibleTexts(sale).contains("包装破损"));
        assertTrue(call("app/order/get_order?orderId=" + food).contains("\"after_state\":3"));
        assertTrue(call("app/user/my_info?userId=1").contains("\"money\":" + (500 - 89 - 5)));
    }

    /** A customer (user 1) buys one item of a model at shop 2 and pays from the balance; returns the order id. */
    private static String paidOrder(int modelId) throws Exception {
        String json = "{\"userId\":1,\"shopId\":2,\"addressId\":1,\"goodsList\":[{\"modelId\":" + modelId + ",\"number\":1}]}";
        String id = call("app/order/caeate_order?jsonString=" + URLEncoder.encode(json, StandardCharsets.UTF_8))
                .replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        call("app/order/pay_order?orderId=" + id + "&userId=1&payType=balance");
        return id;
    }

    private static void tab(ShopOrderActivity orders, int index) {
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(index).select();
        AppRunner.idle();
    }

    /** The order row showing these goods. */
    private static View rowOf(ShopOrderActivity orders, String goods) {
        View v = find(orders.getWindow().getDecorView(), goods);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
