/*
 * Fills the platform mall cart as a merchant, once from a category list and once from a goods
 * detail, then checks out. The cart is held by the server, so a fresh mall screen must show the
 * combined total. Submitting creates a type 2 order for user 2, starts payment and leaves the cart
 * empty.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.ui.activity.home.CommitOrderActivity;
import com.drametor.petapp.mvp.ui.activity.home.PayActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PlatformShopActivityTest extends MerchantScreens {

    @Test
    public void merchantFillsThePlatformCartAndChecksOut() {
        call("app/address/add_address?userId=2&contactName=" + enc("王店长") + "&phone=13800000002&address=" + enc("文三路100号"));
        loginAs("13800000002");
        PlatformShopActivity mall = mall();
        tapRow(mall, "零食");
        waitSeen(mall, "平台冻干零食");
        // The add button sits inside the goods row, so the row is found first and its iv_add is
        // clicked directly.
        row(mall, "平台冻干零食").findViewById(R.id.iv_add).performClick();
        AppRunner.waitFor(() -> "¥39.00".equals(((TextView) mall.findViewById(R.id.tv_now_price)).getText().toString()));

        tapRow(mall, "推荐");
        tapRow(mall, "平台精选犬粮");
        ShopGoodsDetailActivity detail = open(ShopGoodsDetailActivity.class);
        waitSeen(detail, "10kg");
        tap(detail, R.id.tv_add_cart);
        // answer is polled here instead of call, since call throws on any reply that does not
        // start with code 0.
        AppRunner.waitFor(() -> answer("app/goods/shop_shopping?userId=2&shopId=1").contains("平台精选犬粮"));

        PlatformShopActivity again = mall();
        // The total adds the dog food to the ¥39.00 snack: 39 + 299 = 338.
        AppRunner.waitFor(() -> "¥338.00".equals(((TextView) again.findViewById(R.id.tv_now_price)).getText().toString()));
        tap(again, R.id.iv_cart);
        assertTrue(AppRunner.visibleTexts(again).containsAll(List.of("平台精选犬粮 10kg", "平台冻干零食 100g")));
        tap(again, R.id.tv_to_pay);
        CommitOrderActivity commit = open(CommitOrderActivity.class);
        waitSeen(commit, "收货人：王店长");
        tap(commit, R.id.tv_commit_order);
        // The confirm screen finishes itself and starts PayActivity, whose extra holds the new
        // order.
        AppRunner.waitFor(commit::isFinishing);

        Intent pay = AppRunner.nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        String held = call("app/order/get_order?orderId=" + ((CreateOrderEntity) pay.getParcelableExtra("extra")).getId());
        assertTrue(held, held.contains("\"type\":2") && held.contains("\"money\":338") && held.contains("\"user_id\":2"));
        assertTrue("the cart is emptied", call("app/goods/shop_shopping?userId=2&shopId=1").contains("\"data\":[]"));
    }

    /** The platform mall as the dashboard opens it, with the shop's province. */
    private static PlatformShopActivity mall() {
        PlatformShopActivity mall = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), PlatformShopActivity.class).putExtra("extra", "浙江省"));
        waitSeen(mall, "平台精选犬粮");
        return mall;
    }
}
