/*
 * Drives the buyer's order screens against stub servers that are started once per class. Each test
 * first builds its orders with plain server calls through order(), which creates an order for user
 * 1 and walks it through pay, delivery and confirm. It then opens the list, detail, after-sale,
 * review or service screens and taps them. Assertions check both the texts shown and the order as
 * the server reports it afterwards. waitFor polls until the screens' asynchronous loads have
 * settled.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import static com.drametor.petapp.AppRunner.get;
import static com.drametor.petapp.AppRunner.near;
import static com.drametor.petapp.AppRunner.screen;
import static com.drametor.petapp.AppRunner.shows;
import static com.drametor.petapp.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.ui.activity.home.PayActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ServiceOrderActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** After buying: the order list, an order's detail and its actions, after-sale, reviews, service orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class OrdersTest {

    /** The seed plus four more goods of 爱宠医院, with the models 11 to 14, which only the long review uses. */
    @BeforeClass
    public static void servers() throws Exception {
        // Each extra goods gets id 7+i and one model 11+i; for example i=0 gives goods 7, named
        // 玩具0, with model 11. The strings use unquoted keys and single quotes.
        String[] goods = new String[4];
        for (int i = 0; i < goods.length; i++) {
            goods[i] = "{id:" + (7 + i) + ",shop_id:2,type_id:1,goods_name:'玩具" + i + "',state:0,"
                    + "models:[{id:" + (11 + i) + ",mode_name:'个',price:10,old_price:12,stock:9}]}";
        }
        // The four records are passed under the "goods" key, on top of the seeded data.
        AppRunner.startServers("goods", goods);
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** A test that ends right after a bound click leaves butterknife's static debounce flag off. */
    @Before
    public void logIn() {
        AppRunner.login("13800000001", "123456");
    }

    @Test
    public void orderListTabsAndRowActions() {
        CreateOrderEntity unpaid = order(0);
        CreateOrderEntity shipped = order(2);
        // With id -1 the list must show both the unpaid and the shipped order before any tab is
        // chosen.
        OrderActivity orders = AppRunner.start(screen(OrderActivity.class).putExtra("id", -1));
        View list = orders.findViewById(R.id.lv_order);
        AppRunner.waitFor(() -> shows(list, row(unpaid)) && shows(list, row(shipped)));

        // Tab 3 lists the shipped order but not the unpaid one. Its tv_pay button confirms receipt
        // once the dialog's 确定 is tapped, which drops the row and moves the server state to 3.
        tab(orders, 3);
        AppRunner.waitFor(() -> shows(list, row(shipped)) && !shows(list, row(unpaid)));
        near(list, row(shipped), R.id.tv_pay).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppRunner.waitFor(() -> !shows(list, row(shipped)));
        assertTrue(get("app/order/get_order?orderId=" + shipped.getId()).contains("\"state\":3,"));

        // Tab 4 lists the now received order, and the same button there starts the review form for
        // a result instead.
        tab(orders, 4);
        AppRunner.waitFor(() -> shows(list, row(shipped)));
        near(list, row(shipped), R.id.tv_pay).performClick();
        ShadowActivity.IntentForResult review = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(EvaluteActivity.class.getName(), review.intent.getComponent().getClassName());

        // Tab 1 lists the unpaid order; its tv_pay starts PayActivity with the order parcelled
        // under "extra".
        tab(orders, 1);
        AppRunner.waitFor(() -> shows(list, row(unpaid)));
        near(list, row(unpaid), R.id.tv_pay).performClick();
        Intent pay = AppRunner.nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid.getId(), pay.<CreateOrderEntity>getParcelableExtra("extra").getId());
    }

    @Test
    public void goodsOrderDetailRemindConfirmReceiptAndCancel() {
        CreateOrderEntity paid = order(1);
        GoodsOrderActivity detail = detail(paid);
        assertTrue(shows(detail, "待发货") && shows(detail, "洁齿磨牙棒") && shows(detail, "实付款：¥14.90"));
        // On a paid order tv_pay sends a reminder, seen as a message for user 2 that carries the
        // order number.
        detail.findViewById(R.id.tv_pay).performClick();
        AppRunner.waitFor(() -> get("app/user/message?userId=2").contains(paid.getOrder_number()));

        get("app/order/delivery_order?orderId=" + paid.getId());
        GoodsOrderActivity shipped = detail(paid);
        assertTrue(shows(shipped, "待收货"));
        shipped.findViewById(R.id.tv_pay).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // After confirming, the same screen switches to 去评价 without being reopened, and the server
        // holds state 3.
        AppRunner.waitFor(() -> shows(shipped, "去评价"));
        assertTrue(get("app/order/get_order?orderId=" + paid.getId()).contains("\"state\":3,"));

        CreateOrderEntity unpaid = order(0);
        GoodsOrderActivity open = detail(unpaid);
        // On an unpaid order tv_cancel, then 确定, cancels it: the screen closes and the server
        // holds state -1.
        open.findViewById(R.id.tv_cancel).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppRunner.waitFor(open::isFinishing);
        assertTrue(get("app/order/get_order?orderId=" + unpaid.getId()).contains("\"state\":-1,"));
    }

    @Test
    public void askForAfterSaleOfAReceivedOrder() {
        CreateOrderEntity shipped = order(2);
        GoodsOrderActivity detail = detail(shipped);
        // On a shipped order tv_cancel opens the after-sale form for a result. The refund shown
        // equals the 14.90 paid.
        detail.findViewById(R.id.tv_cancel).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(detail).getNextStartedActivityForResult();
        SaleActivityActivity sale = AppRunner.start(ask.intent);
        assertTrue(shows(sale, "退款金额 ¥14.90"));
        tap(sale.findViewById(R.id.gv_refund_resion), "物品损坏");
        ((TextView) sale.findViewById(R.id.et_refund_resion)).setText("盒子压扁了");
        sale.findViewById(R.id.tv_apply_sale).performClick();
        AppRunner.waitFor(sale::isFinishing);
        assertEquals("申请提交成功！", ShadowToast.getTextOfLatestToast());
        String held = get("app/order/get_order?orderId=" + shipped.getId());
        assertTrue(held, held.contains("\"state\":4,") && held.contains("\"after_lable\":\"物品损坏\"")
                && held.contains("\"after_reason\":\"盒子压扁了\""));

        // The form's result is handed back by hand. The detail then shows 待商家确认 and no longer
        // offers 确认收货.
        shadowOf(detail).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(sale).getResultIntent());
        AppRunner.waitFor(() -> shows(detail, "待商家确认"));
        assertFalse(shows(detail, "确认收货"));
    }

    @Test
    public void reviewAReceivedOrder() {
        CreateOrderEntity done = order(3);
        EvaluteActivity review = review(done);
        assertTrue(shows(review, "洁齿磨牙棒"));
        // Submitting with no text is refused with a toast before anything is sent.
        review.findViewById(R.id.tv_commit_evalute).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        ((TextView) review.findViewById(R.id.et_evalute)).setText("狗狗很喜欢");
        tap(review.getWindow().getDecorView(), "中评");
        assertEquals(R.id.rb_goods_middle, ((RadioGroup) review.findViewById(R.id.rg_evalute)).getCheckedRadioButtonId());
        // The ratings are 5, 5 and 3 for service. Their mean, 13/3, is reported by the server as
        // star 4.33.
        for (int id : new int[]{R.id.rt_goods_quality, R.id.rt_goods_des, R.id.rt_service}) {
            ((RatingBar) review.findViewById(id)).setRating(id == R.id.rt_service ? 3 : 5);
        }
        // Lets the screen settle, because a bound click ignores a second tap until then.
        AppRunner.idle();
        review.findViewById(R.id.tv_commit_evalute).performClick();
        AppRunner.waitFor(review::isFinishing);
        // Goods 2 is the goods of the default model 3. State 5 marks the order as reviewed.
        String reviews = get("app/circle/com_list?type=1&shopId=2&goodsId=2");
        assertTrue(reviews, reviews.contains("\"content\":\"狗狗很喜欢\"") && reviews.contains("\"star\":4.33"));
        assertTrue(get("app/order/get_order?orderId=" + done.getId()).contains("\"state\":5,"));
    }

    /** Rows scrolled out of the review form and back keep their widgets, and each goods gets its own text. */
    @Test
    public void reviewOfMoreGoodsThanTheScreenHolds() {
        // Models 1, 3 and 11 to 14 give six goods rows, more than the form shows at once.
        EvaluteActivity review = review(order(3, 1, 3, 11, 12, 13, 14));
        RecyclerView form = review.findViewById(R.id.lv_evalute);
        for (int i = 0; i < 6; i++) {
            // Each row is scrolled into view first, so that its view holder exists before its text
            // is typed.
            form.scrollToPosition(i);
            AppRunner.idle();
            ((TextView) form.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_evalute)).setText("第" + i + "件");
        }
        // Scrolling back rebinds rows that were scrolled away, and the typed texts must survive
        // that.
        form.scrollToPosition(0);
        AppRunner.idle();
        review.findViewById(R.id.tv_commit_evalute).performClick();
        AppRunner.waitFor(review::isFinishing);
        // These are the goods of models 1, 3, 11, 12, 13 and 14, in form order. So goods[i] must
        // hold 第i件.
        int[] goods = {1, 2, 7, 8, 9, 10};
        for (int i = 0; i < goods.length; i++) {
            String reviews = get("app/circle/com_list?type=1&shopId=2&goodsId=" + goods[i]);
            assertTrue(reviews, reviews.contains("\"content\":\"第" + i + "件\""));
        }
    }

    @Test
    public void serviceOrderDetailShowsItsCodeAsQr() {
        // The service order's id and, once it is paid from the balance, its service_code are cut
        // out of the JSON answers with regexes.
        String made = get("app/order/caeate_service_order?userId=1&serviceId=1&number=2");
        String id = made.replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        get("app/order/pay_order?payType=balance&orderId=" + id);
        String code = get("app/order/get_order?orderId=" + id).replaceAll(".*\"service_code\":\"(\\d+)\".*", "$1");

        ServiceOrderActivity orders = AppRunner.start(screen(ServiceOrderActivity.class)
                .putExtra("type", 0));
        AppRunner.waitFor(() -> shows(orders, "基础体检"));
        tap(orders.findViewById(R.id.lv_service), "基础体检");
        // The list opens the detail for a result, so that intent is started as its own screen.
        ServiceOrderInfoActivity info = AppRunner.start(shadowOf(orders).getNextStartedActivityForResult().intent);
        // The code is shown split after its fourth digit, e.g. 12345678 appears as "1234 5678".
        assertTrue(shows(info, code.substring(0, 4) + " " + code.substring(4)));
        assertTrue(shows(info, "数量：2") && shows(info, "¥240.00") && shows(info, "爱宠医院"));
        // A non-null drawable shows that the QR image was built from the code.
        assertNotNull(((ImageView) info.findViewById(R.id.iv_code)).getDrawable());
    }

    /**
     * User 1's order at 爱宠医院 of one of each model given, by default one 洁齿磨牙棒, brought to state 0 unpaid,
     * 1 paid, 2 shipped or 3 received.
     */
    private static CreateOrderEntity order(int state, int... models) {
        StringBuilder lines = new StringBuilder();
        // Each model adds one goodsList entry with number 1, joined by commas. For example models
        // 1 and 3 give {modelId:1,number:1},{modelId:3,number:1}. With no models given, model 3 is
        // used.
        for (int model : models.length == 0 ? new int[]{3} : models) {
            lines.append(lines.length() == 0 ? "" : ",").append("{modelId:").append(model).append(",number:1}");
        }
        String made = get("app/order/caeate_order?jsonString={userId:1,shopId:2,addressId:1,goodsList:[" + lines + "]}");
        // Only the "data" member of the server's answer is mapped onto the entity.
        CreateOrderEntity order = new Gson().fromJson(new Gson().fromJson(made, JsonObject.class).get("data"),
                CreateOrderEntity.class);
        String[] steps = {"pay_order?payType=balance&", "delivery_order?", "confirm_order?"};
        // The steps run in order, up to state: state 2 pays and then ships. The array holds steps
        // for states up to 3.
        for (int i = 0; i < state; i++) {
            get("app/order/" + steps[i] + "orderId=" + order.getId());
        }
        return order;
    }

    /** The review form of a received order, as its row in the order list opens it. */
    private static EvaluteActivity review(CreateOrderEntity done) {
        // With id 3 the list includes received orders, and a received row's tv_pay starts the
        // review form for a result.
        OrderActivity orders = AppRunner.start(screen(OrderActivity.class).putExtra("id", 3));
        View list = orders.findViewById(R.id.lv_order);
        AppRunner.waitFor(() -> shows(list, row(done)));
        near(list, row(done), R.id.tv_pay).performClick();
        return AppRunner.start(shadowOf(orders).getNextStartedActivityForResult().intent);
    }

    /** The order's detail, as a row of the order list opens it. */
    private static GoodsOrderActivity detail(CreateOrderEntity order) {
        GoodsOrderActivity detail = AppRunner.start(screen(GoodsOrderActivity.class)
                .putExtra("type", 0).putExtra("id", Integer.parseInt(order.getId())).putExtra("extra", false));
        // The order-number line appears only once the detail has loaded.
        AppRunner.waitFor(() -> shows(detail, "订单号:" + order.getOrder_number()));
        return detail;
    }

    private static String row(CreateOrderEntity order) {
        // The order-number text identifies an order's row in the list.
        return "订单号:" + order.getOrder_number();
    }

    private static void tab(OrderActivity orders, int index) {
        // Runs queued main-thread work before the tab is switched.
        AppRunner.idle();
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(index).select();
    }
}
