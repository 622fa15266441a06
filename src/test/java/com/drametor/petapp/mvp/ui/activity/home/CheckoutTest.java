/*
 * Robolectric tests that take user 1 from the cart to a paid order, against servers started once
 * for the class and logged into before each test. Each test sets up server data with plain GET
 * calls through AppRunner.get, drives the screens by clicks and taps, and checks both what the
 * screens show and what the server returns afterwards. The helpers build screens: cartTab opens
 * the cart tab, confirm opens the order screen with a hand-made cart, and order creates an unpaid
 * order on the server. For a screen started for result, pickCoupon and returnResult pass the
 * picker's result back to its caller by hand.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import static com.drametor.petapp.AppRunner.get;
import static com.drametor.petapp.AppRunner.near;
import static com.drametor.petapp.AppRunner.screen;
import static com.drametor.petapp.AppRunner.shows;
import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.me.AddressActivity;
import com.drametor.petapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.petapp.mvp.ui.activity.me.OrderActivity;
import com.drametor.petapp.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payhost.PaymentApps;

/** From the cart to a paid order: the cart tab, the order screen and its money rules, payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class CheckoutTest {

    /** The seed plus a second coupon of user 1, 满300减30, which only the rules test uses. */
    @BeforeClass
    public static void servers() throws Exception {
        // Seed rows are given as a table name and a row; price is the threshold and reduce_price
        // the amount off, as the title 满300减30 reads.
        AppRunner.startServers("coupons", "{id:2,user_id:1,title:'满300减30',price:300,reduce_price:30,"
                + "state:0,end_time:'2099-12-31 23:59:59'}");
    }

    @AfterClass
    public static void stop() {
        // Stops what startServers began, once all tests of the class have run.
        AppRunner.stopServers();
    }

    /** A test that ends right after a bound click leaves butterknife's static debounce flag off. */
    @Before
    public void logIn() {
        AppRunner.login("13800000001", "123456");
    }

    @Test
    public void cartTabChangesQuantitiesChecksDeletesAndSettles() {
        // Sets three cart lines; 逗猫棒 is the line of 萌宠美容坊, and the other two belong to 爱宠医院.
        cart(1, 1);
        cart(3, 1);
        cart(4, 1);
        View cart = cartTab();
        near(cart, "洁齿磨牙棒", R.id.iv_add).performClick();
        // The server's cart must hold the new quantity before the screen's totals are checked.
        AppRunner.waitFor(() -> get("app/goods/shop_shopping?userId=1&shopId=2").contains("\"number\":2"));
        // 98.80 is 108.80 less the 10.00 reduction, and 108.80 is 89.00 of food plus the two chews
        // at 9.90.
        AppRunner.waitFor(() -> shows(cart, "合计:¥98.80") && shows(cart, "已优惠¥10.00"));

        near(cart, "逗猫棒", R.id.btn_delete).performClick();
        // Deleting the only line of 萌宠美容坊 removes its whole group from the list.
        AppRunner.waitFor(() -> !shows(cart, "萌宠美容坊"));
        assertFalse(get("app/goods/shopping_list?userId=1&type=0").contains("逗猫棒"));
        View food = near(cart, "全价狗粮", R.id.cb_goods);
        // A real tap leaves the box pressed while its click runs, so the simulated click is made
        // to look the same.
        food.setPressed(true);
        food.performClick();
        // With the food unchecked only the chews count: 2 × 9.90 = 19.80, under every tier.
        AppRunner.waitFor(() -> shows(cart, "合计:¥19.80"));

        near(cart, "爱宠医院", R.id.tv_to_settle).performClick();
        Intent settle = AppRunner.nextStarted();
        assertEquals(CommitOrderActivity.class.getName(), settle.getComponent().getClassName());
        List<GoodsListBean> lines = settle.<CartEntity>getParcelableExtra("extra").getGoodsList();
        // Settling sends only the checked lines of that shop, so the food is missing and the chews
        // keep their new number.
        assertEquals("洁齿磨牙棒 2", lines.get(0).getGoods_name() + " " + lines.get(0).getNumber());
        assertEquals(1, lines.size());
    }

    @Test
    public void placeAnOrderWithAnotherAddressATimeAndACoupon() {
        get("app/address/add_address?userId=1&contactName=小红&phone=13900000000&provinces=浙江省&citys=杭州市"
                + "&areas=拱墅区&address=湖墅南路9号");
        cart(1, 1);
        cart(3, 2);
        near(cartTab(), "爱宠医院", R.id.tv_to_settle).performClick();
        CommitOrderActivity order = AppRunner.start(AppRunner.nextStarted());
        AppRunner.waitFor(() -> shows(order, "收货人：小明"));
        // The same 108.80 of goods as in the cart test: the 10.00 reduction gives 98.80.
        assertTrue(shows(order, "¥98.80") && shows(order, "-¥10.00") && shows(order, "免配送费"));

        tap(order.getWindow().getDecorView(), "收货人：小明");
        // The receiver row opens the address picker for result; the shadow hands back its intent
        // so that the picker can be started here.
        AddressActivity addresses = AppRunner.start(shadowOf(order).getNextStartedActivityForResult().intent);
        AppRunner.waitFor(() -> shows(addresses, "小红"));
        tap(addresses.findViewById(R.id.lv_address), "小红");
        returnResult(order, addresses);
        assertTrue(shows(order, "收货人：小红"));

        AppRunner.idle();
        order.findViewById(R.id.tv_send_time).performClick();
        AppRunner.idle();
        Dialog times = ShadowDialog.getLatestDialog();
        // Picks the second day offered by TimeUtils.getDay(), then a time. Idling between steps
        // lets each list fill before it is tapped.
        tap(times.findViewById(R.id.lv_day), TimeUtils.getDay().get(1).getDay());
        AppRunner.idle();
        tap(times.findViewById(R.id.lv_time), "09:00");
        times.findViewById(R.id.tv_sure).performClick();

        AppRunner.idle();
        pickCoupon(order, "满50.0元减10.0元");
        // The 满50减10 coupon takes 98.80 down to 88.80.
        assertTrue(shows(order, "¥88.80"));

        AppRunner.idle();
        order.findViewById(R.id.tv_commit_order).performClick();
        AppRunner.waitFor(order::isFinishing);
        // Committing finishes the order screen and starts payment with the created order as its
        // extra.
        CreateOrderEntity made = AppRunner.nextStarted().getParcelableExtra("extra");
        assertEquals(88.8, made.getMoney(), 0.001);
        String held = get("app/order/get_order?orderId=" + made.getId());
        // The server keeps the tier reduction and the coupon apart, and stores the chosen time as
        // the date plus 09:00:00.
        assertTrue(held, held.contains("\"contactName\":\"小红\"") && held.contains("\"reduce_money\":10")
                && held.contains("\"coupon_money\":10") && held.contains(TimeUtils.getDay().get(1).getDate() + " 09:00:00"));
    }

    @Test
    public void orderScreenAppliesFullReductionTiersFreightAndCouponThreshold() {
        // 89.00 is under the free-delivery line of 99 set in confirm, so the 5.00 delivery fee is
        // added: 94.00. It is under the first tier, so no reduction row shows.
        CommitOrderActivity under = confirm(1, 89.0, 1);
        assertTrue(shows(under, "配送费:¥5.00") && shows(under, "¥94.00"));
        assertEquals(View.GONE, under.findViewById(R.id.tv_manjian).getVisibility());
        CommitOrderActivity lower = confirm(2, 199.0, 1);
        // 199.00 reaches 满100 but not 满200: 199.00 − 10.00 = 189.00.
        assertTrue(shows(lower, "-¥10.00") && shows(lower, "¥189.00"));
        CommitOrderActivity top = confirm(2, 199.0, 1, 3, 9.9, 1);
        // 199.00 + 9.90 = 208.90 reaches 满200: 208.90 − 25.00 = 183.90, with free delivery.
        assertTrue(shows(top, "-¥25.00") && shows(top, "¥183.90") && shows(top, "免配送费"));

        // A picker that takes the coupon finishes; at 183.90 the 满300 coupon is refused, so the
        // picker stays open.
        assertFalse("a coupon over the amount is not taken", pickCoupon(top, "满300.0元减30.0元").isFinishing());
        CommitOrderActivity big = confirm(2, 199.0, 2);
        assertTrue(pickCoupon(big, "满300.0元减30.0元").isFinishing());
        // 2 × 199.00 = 398.00, less 25.00 for the tier and 30.00 for the coupon, gives 343.00.
        assertTrue(shows(big, "¥343.00"));
    }

    @Test
    public void payByBalanceAndSeeTheResult() {
        CreateOrderEntity made = order(3, 1);
        PayActivity pay = AppRunner.start(screen(PayActivity.class).putExtra("extra", made));
        AppRunner.waitFor(() -> shows(pay, "使用 余额 ¥ 500.00元支付") && shows(pay, "¥14.90"));
        pay.findViewById(R.id.tv_sure_pay).performClick();
        AppRunner.waitFor(pay::isFinishing);
        Intent result = AppRunner.nextStarted();
        assertTrue(result.getBooleanExtra("id", false));

        PayResultActivity done = AppRunner.start(result);
        AppRunner.waitFor(() -> shows(done, made.getOrder_number()));
        assertTrue(shows(done, "支付成功") && shows(done, "余额") && shows(done, "¥14.90"));
        // The starting balance of 500.00 less the 14.90 just paid leaves 485.1.
        assertTrue(get("app/user/my_info?userId=1").contains("\"money\":485.1"));
        // State 1 is what the order holds once it has been paid.
        assertTrue(get("app/order/get_order?orderId=" + made.getId()).contains("\"state\":1,"));
        done.findViewById(R.id.tv_home).performClick();
        assertEquals(OrderActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    @Test
    public void paymentsGoThroughOnlyWhenPaid() {
        CreateOrderEntity dear = order(2, 3);
        // Keeps the text of the "money" field so that the balance can be compared after the failed
        // attempts.
        String balance = get("app/user/my_info?userId=1").replaceAll(".*(\"money\":[0-9.]+).*", "$1");
        PayActivity pay = AppRunner.start(screen(PayActivity.class).putExtra("extra", dear));
        pay.findViewById(R.id.tv_sure_pay).performClick();
        AppRunner.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // No screen starts when the balance falls short.
        assertNull(AppRunner.nextStarted());

        // While the payment apps are not set to pay, each of them leads to a failure screen that
        // names the method.
        for (int button : new int[]{R.id.rb_alipay, R.id.rb_wx}) {
            AppRunner.idle();
            pay.findViewById(button).performClick();
            pay.findViewById(R.id.tv_sure_pay).performClick();
            AppRunner.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            PayResultActivity failed = AppRunner.start(AppRunner.nextStarted());
            assertTrue(shows(failed, "支付失败，请重新支付") && shows(failed, button == R.id.rb_wx ? "微信" : "支付宝"));
        }
        assertTrue(get("app/order/get_order?orderId=" + dear.getId()).contains("\"state\":0,"));
        // Failed payments leave the order at state 0 and the balance as it was.
        assertTrue(get("app/user/my_info?userId=1").contains(balance));

        PaymentApps.setPaidForTest(true);
        try {
            AppRunner.idle();
            pay.findViewById(R.id.rb_alipay).performClick();
            pay.findViewById(R.id.tv_sure_pay).performClick();
            AppRunner.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            PayResultActivity paid = AppRunner.start(AppRunner.nextStarted());
            assertTrue(shows(paid, "支付成功") && shows(paid, "支付宝"));
        } finally {
            // Resetting in finally keeps later tests on the failing default even if an assertion
            // above throws.
            PaymentApps.setPaidForTest(false);
        }
    }

    private static View cartTab() {
        MainActivity main = AppRunner.start(screen(MainActivity.class));
        main.findViewById(R.id.rb_cart).performClick();
        AppRunner.idle();
        View cart = main.findViewById(R.id.lv_cart);
        // The list fills from the server, so the test waits until the 爱宠医院 group shows.
        AppRunner.waitFor(() -> shows(cart, "爱宠医院"));
        return cart;
    }

    /**
     * The order screen for goods of 爱宠医院 given as model id, price, number, ..., as the cart sends them,
     * with the tiers 满100减10, 满200减25 and 满500减60.
     */
    private static CommitOrderActivity confirm(Object... lines) {
        CartEntity cart = new CartEntity();
        cart.setShop_id(2);
        cart.setShop_name("爱宠医院");
        // Freight 5.00 applies below cu_freight 99; the preferential string holds the tiers in the
        // shape that the screen reads.
        cart.setFreight(5);
        cart.setCu_freight(99);
        cart.setPreferential("{'shopReduce':[{'price':'100','reducePrice':'10'},{'price':'200','reducePrice':'25'},"
                + "{'price':'500','reducePrice':'60'}]}");
        List<GoodsListBean> goods = new ArrayList<>();
        for (int i = 0; i < lines.length; i += 3) {
            GoodsListBean line = new GoodsListBean();
            // Arguments are read in triples, and the casts need an Integer, a Double and an
            // Integer; passing 89 where 89.0 is expected throws a ClassCastException.
            line.setId((Integer) lines[i]);
            line.setPrice((Double) lines[i + 1]);
            line.setNumber((Integer) lines[i + 2]);
            goods.add(line);
        }
        cart.setGoodsList(goods);
        return AppRunner.start(screen(CommitOrderActivity.class).putExtra("extra", cart));
    }

    /** An unpaid order of user 1 at 爱宠医院, as the order screen hands it to payment. */
    private static CreateOrderEntity order(int modelId, int number) {
        String made = get("app/order/caeate_order?jsonString={userId:1,shopId:2,addressId:1,goodsList:[{modelId:"
                + modelId + ",number:" + number + "}]}");
        // The answer wraps the order in "data", which is taken out first and then read as a
        // CreateOrderEntity.
        return new Gson().fromJson(new Gson().fromJson(made, JsonObject.class).get("data"), CreateOrderEntity.class);
    }

    /** Opens the coupon picker of the order screen, taps the coupon and hands back what the picker answers. */
    private static CouponActivity pickCoupon(CommitOrderActivity order, String coupon) {
        AppRunner.idle();
        order.findViewById(R.id.tv_select_coupon).performClick();
        CouponActivity coupons = AppRunner.start(shadowOf(order).getNextStartedActivityForResult().intent);
        AppRunner.waitFor(() -> shows(coupons, coupon));
        tap(coupons.findViewById(R.id.lv_coupon), coupon);
        returnResult(order, coupons);
        // The picker is returned so that callers can see, through isFinishing, whether it took the
        // coupon.
        return coupons;
    }

    /** Sets user 1's cart line of the model to the number. */
    private static void cart(int modelId, int number) {
        get("app/goods/updete_shopping?userId=1&modelId=" + modelId + "&number=" + number);
    }

    private static void returnResult(Activity caller, Activity picker) {
        ShadowActivity picked = shadowOf(picker);
        // The picker's result code and intent go to the caller's shadow, matched by the intent the
        // picker was started with.
        shadowOf(caller).receiveResult(picker.getIntent(), picked.getResultCode(), picked.getResultIntent());
    }
}
