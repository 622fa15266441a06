package com.drametor.petapp.mvp.ui.activity.shop;

import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.call;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.find;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.open;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tap;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tapRow;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.ui.activity.home.CommitOrderActivity;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class PlatformShopActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void merchantFillsThePlatformCartAndChecksOut() throws Exception {
        call("app/address/add_address?userId=2&contactName=" + URLEncoder.encode("王店长", StandardCharsets.UTF_8)
                + "&phone=13800000002&address=" + URLEncoder.encode("文三路100号", StandardCharsets.UTF_8));
        MerchantSteps.loginAs("13800000002");
        PlatformShopActivity mall = mall();
        tapRow(mall, "零食");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(mall).contains("平台冻干零食"));
        rowOf(mall, "平台冻干零食").findViewById(R.id.iv_add).performClick();
        AppRunner.waitFor(() -> "¥39.00".equals(((TextView) mall.findViewById(R.id.tv_now_price)).getText().toString()));

        tapRow(mall, "推荐");
        tapRow(mall, "平台精选犬粮");
        ShopGoodsDetailActivity detail = open(ShopGoodsDetailActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("10kg"));
        tap(detail, R.id.tv_add_cart);
        AppRunner.waitFor(() -> answer("app/goods/shop_shopping?userId=2&shopId=1").contains("平台精选犬粮"));

        PlatformShopActivity again = mall();
        AppRunner.waitFor(() -> "¥338.00".equals(((TextView) again.findViewById(R.id.tv_now_price)).getText().toString()));
        tap(again, R.id.iv_cart);
        assertTrue(AppRunner.visibleTexts(again).toString(), AppRunner.visibleTexts(again).containsAll(java.util.List.of("平台精选犬粮 10kg", "平台冻干零食 100g")));
        tap(again, R.id.tv_to_pay);
        CommitOrderActivity commit = open(CommitOrderActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(commit).contains("收货人：王店长"));
        tap(commit, R.id.tv_commit_order);
        AppRunner.waitFor(commit::isFinishing);

        Intent pay = AppRunner.nextStarted();
        assertTrue(pay.getComponent().getClassName().equals(PayActivity.class.getName()));
        CreateOrderEntity order = pay.getParcelableExtra("extra");
        String held = call("app/order/get_order?orderId=" + order.getId());
        assertTrue(held, held.contains("\"type\":2") && held.contains("\"money\":338") && held.contains("\"user_id\":2"));
        assertTrue(call("app/goods/shop_shopping?userId=2&shopId=1").contains("\"data\":[]"));
    }

    private static PlatformShopActivity mall() {
        PlatformShopActivity mall = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), PlatformShopActivity.class).putExtra("extra", "浙江省"));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(mall).contains("平台精选犬粮"));
        return mall;
    }

    private static String answer(String path) {
        try {
            return MerchantSteps.answer(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static View rowOf(PlatformShopActivity mall, String goods) {
        View v = find(mall.getWindow().getDecorView(), goods);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
