/*
 * Browsing tests that share one set of AppRunner servers for the whole class. Those servers are
 * seeded with ten extra 杭州市 shops so the home list has a second page. Each test drives a screen
 * built with screen(...) and waits on texts, adapter data or server state read back with get().
 * The order of the home list depends on the saved location. The class has no @After that clears
 * preferences, so login and location carry over between tests, and one test clears them itself
 * first. Bound clicks that follow others are preceded by AppRunner.idle(), because of the debounce
 * note above the first test.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import static com.drametor.petapp.AppRunner.find;
import static com.drametor.petapp.AppRunner.get;
import static com.drametor.petapp.AppRunner.near;
import static com.drametor.petapp.AppRunner.screen;
import static com.drametor.petapp.AppRunner.tap;
import static com.drametor.petapp.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.petapp.mvp.ui.adapter.HomeAdapter;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Finding shops and what they sell: the home tab, search, messages, the shop page, goods, services and reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class BrowsingTest {

    /** The seed plus ten more shops in 杭州市, so the list has a second page. */
    @BeforeClass
    public static void servers() throws Exception {
        String[] shops = new String[10];
        for (int i = 1; i <= 10; i++) {
            // The shops get ids 11 to 20 and latitudes 30.3 + i/100, all at the same longitude.
            // For example, i = 1 gives id 11 at 30.31 and i = 10 gives id 20 at 30.40.
            shops[i - 1] = "{id:" + (10 + i) + ",shop_name:'杭州宠物店" + i + "',class_id:3,"
                    + "state:1,citys:'杭州市',latitude:" + (30.3 + i / 100.0) + ",longitude:120.1466,star_number:4}";
        }
        // The ten shops are passed to the servers as extra seed rows under "shops".
        AppRunner.startServers("shops", shops);
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** A test that ends right after a bound click leaves butterknife's static debounce flag off. */

    @Test
    public void browseNearbyShopsByCategoryFilterSortPageAndCity() {
        // User 2 follows shop 3 (萌宠美容坊) through a direct server call, so the 关注商店 filter later
        // lists exactly that shop.
        AppRunner.login("13800000002", "123456");
        get("app/shop/collection?userId=2&shopId=3");
        // With a saved 杭州 fix, the first page shows ten shops, starting with 萌宠美容坊.
        LocationManeger.save(hangzhou());
        MainActivity main = AppRunner.start(screen(MainActivity.class));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        AppRunner.waitFor(() -> shops(list).size() == 10);
        assertEquals("萌宠美容坊", shops(list).get(0));
        // Scrolling to the last of the ten rows loads the next page. The total of 12 is the ten
        // added shops plus the two seeded 杭州市 shops named in these tests.
        list.scrollToPosition(9);
        AppRunner.wait(Duration.ofMillis(100));
        AppRunner.waitFor(() -> shops(list).size() == 12);

        // Sorting by tv_score puts 爱宠医院 first.
        main.findViewById(R.id.tv_score).performClick();
        AppRunner.waitFor(() -> shops(list).get(0).equals("爱宠医院"));

        // Each category tap reloads the list: 宠物医院 leaves only 爱宠医院, 关注商店 only the followed shop,
        // and 推荐商店 brings back more than one.
        tap(main.findViewById(R.id.lv_type), "宠物医院");
        AppRunner.waitFor(() -> shops(list).equals(Arrays.asList("爱宠医院")));
        tap(main.findViewById(R.id.lv_type), "关注商店");
        AppRunner.waitFor(() -> shops(list).equals(Arrays.asList("萌宠美容坊")));
        tap(main.findViewById(R.id.lv_type), "推荐商店");
        AppRunner.waitFor(() -> shops(list).size() > 1);
        main.findViewById(R.id.tv_condition).performClick();
        AppRunner.idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View parking = find(popup, "免费停车");
        // The option is both set pressed and clicked before tv_sure confirms the filter.
        parking.setPressed(true);
        parking.performClick();
        popup.findViewById(R.id.tv_sure).performClick();
        AppRunner.waitFor(() -> shops(list).equals(Arrays.asList("萌宠美容坊")));

        main.findViewById(R.id.tv_area).performClick();
        // tv_area uses startActivityForResult, so the request is read from the shadow and the
        // city's result is delivered by hand with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        CityActivity city = AppRunner.start(pick.intent);
        AppRunner.waitFor(() -> find(city.getWindow().getDecorView(), "上海市") != null);
        tap(city.getWindow().getDecorView(), "上海市");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        // Choosing 上海市 leaves only 宠物之家用品店, and tv_area then shows the chosen city.
        AppRunner.waitFor(() -> shops(list).equals(Arrays.asList("宠物之家用品店")));
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void aFirstLocationFixFiltersTheListAndIsTheCityThatRelocatingPicks() {
        // Preferences are cleared first, so no login or location from earlier tests in this class
        // changes the order.
        SPUtils.getInstance().clear();
        MainActivity main = AppRunner.start(screen(MainActivity.class));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        AppRunner.waitFor(() -> shops(list).size() == 10);
        // Without any location, 杭州宠物店10 comes first.
        assertEquals("杭州宠物店10", shops(list).get(0));
        AMapLocation fix = hangzhou();
        // The screen takes the fix posted on the EventBus as its first location: the list reorders
        // to start with 萌宠美容坊, and tv_area shows the fix's city.
        EventBus.getDefault().post(fix);
        AppRunner.waitFor(() -> shops(list).get(0).equals("萌宠美容坊"));
        assertEquals("杭州市", text(main, R.id.tv_area));

        main.findViewById(R.id.tv_area).performClick();
        CityActivity city = AppRunner.start(shadowOf(main).getNextStartedActivityForResult().intent);
        // The city screen shows 重新定位 until it receives a fix. After the same fix is posted,
        // tapping it returns 杭州市 under "extra".
        assertEquals("重新定位", text(city, R.id.tv_now_city));
        EventBus.getDefault().post(fix);
        city.findViewById(R.id.tv_now_city).performClick();
        assertEquals("杭州市", shadowOf(city).getResultIntent().getStringExtra("extra"));
    }

    @Test
    public void searchShopsByWordAndOpenOne() {
        MainActivity main = AppRunner.start(screen(MainActivity.class));
        main.findViewById(R.id.head_tv_search).performClick();
        SearchActivity search = AppRunner.start(AppRunner.nextStarted());
        ((TextView) search.findViewById(R.id.et_search)).setText("美容");
        search.findViewById(R.id.tv_search).performClick();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(search).contains("萌宠美容坊"));
        assertFalse(AppRunner.visibleTexts(search).contains("爱宠医院"));
        tap(search.findViewById(R.id.lv_search), "萌宠美容坊");
        Intent shop = AppRunner.nextStarted();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        // The search result opens StoreActivity with the shop's id, 3 for 萌宠美容坊.
        assertEquals(3, shop.getIntExtra("id", 0));

        // Idles before the next bound click; see the debounce note above the first test.
        AppRunner.idle();
        ((TextView) search.findViewById(R.id.et_search)).setText("不存在的店");
        search.findViewById(R.id.tv_search).performClick();
        // A search with no matches shows 暂无数据.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(search).contains("暂无数据"));
    }

    @Test
    public void searchedWordsAreListedNewestFirstNextTimeAndATapSearchesOne() {
        MainActivity main = AppRunner.start(screen(MainActivity.class));
        main.findViewById(R.id.head_tv_search).performClick();
        SearchActivity first = AppRunner.start(AppRunner.nextStarted());
        for (String word : Arrays.asList("美容", "世纪大道")) {
            ((TextView) first.findViewById(R.id.et_search)).setText(word);
            first.findViewById(R.id.tv_search).performClick();
            // Each search is left to run before the next word is typed, so both words are
            // recorded.
            AppRunner.idle();
        }
        AppRunner.waitFor(() -> AppRunner.visibleTexts(first).contains("宠物之家用品店"));

        main.findViewById(R.id.head_tv_search).performClick();
        SearchActivity again = AppRunner.start(AppRunner.nextStarted());
        List<String> shown = AppRunner.visibleTexts(again);
        // The history shows newest first: the last two visible texts are 世纪大道 and then 美容.
        assertEquals(shown.toString(), Arrays.asList("世纪大道", "美容"), shown.subList(shown.size() - 2, shown.size()));
        tap(again.findViewById(R.id.tag_history), "美容");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(again).contains("萌宠美容坊"));
        // Tapping a history word runs that search, and the history tags then stop being visible.
        assertFalse(AppRunner.visibleTexts(again).contains("世纪大道"));
    }

    @Test
    public void readASystemMessageFromTheHomeTab() {
        AppRunner.login("13800000001", "123456");
        MainActivity main = AppRunner.start(screen(MainActivity.class));
        main.findViewById(R.id.iv_msg).performClick();
        MessageActivity messages = AppRunner.start(AppRunner.nextStarted());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(messages).contains("欢迎使用宠物服务平台"));
        // The row is tapped by its title 欢迎; the detail screen shows the type, the title and the
        // body.
        tap(messages.findViewById(R.id.lv_message), "欢迎");
        MessageInfoActivity info = AppRunner.start(AppRunner.nextStarted());
        assertTrue(AppRunner.visibleTexts(info).containsAll(Arrays.asList("系统消息", "欢迎", "欢迎使用宠物服务平台")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewAShopCollectShareAndOpenItsReviews() throws Exception {
        AppRunner.login("13800000001", "123456");
        StoreActivity store = openShop();
        List<String> shown = AppRunner.visibleTexts(store);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("杭州市西湖区文三路100号", "满100减10,满200减25",
                "24小时营业", "专业医师")));
        // NATIVE graphics mode makes the screen render for real, so the saved PNG shows the shop
        // page.
        AppRunner.savePng(store, new File("target/start/shop.png"));

        store.findViewById(R.id.iv_collect).performClick();
        // Collecting is checked on the server's collection list first, then through the resource
        // id the icon's drawable was created from.
        AppRunner.waitFor(() -> get("app/shop/collection_list?userId=1").contains("爱宠医院"));
        ImageView collect = store.findViewById(R.id.iv_collect);
        assertEquals(R.mipmap.ic_collect_pre, shadowOf(collect.getDrawable()).getCreatedFromResId());

        store.findViewById(R.id.iv_share).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        tap(share.getContentView(), "微信");
        assertFalse(share.isShowing());

        AppRunner.idle();
        // ll_score opens CommentActivity with both id and extra set to 2.
        store.findViewById(R.id.ll_score).performClick();
        Intent reviews = AppRunner.nextStarted();
        assertEquals(CommentActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(2, reviews.getIntExtra("id", 0));
        assertEquals(2, reviews.getIntExtra("extra", 0));
    }

    @Test
    public void browseGoodsAndServicesByCategoryAndEditTheShopCart() {
        AppRunner.login("13800000001", "123456");
        StoreActivity store = openShop();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("全价狗粮"));
        tap(store.findViewById(R.id.lv_type), "零食");
        AppRunner.idle();
        // near() finds iv_add in the goods row beside 洁齿磨牙棒. The server cart for user 1 at shop 2
        // must then hold one of it.
        near(store.findViewById(R.id.lv_goods), "洁齿磨牙棒", R.id.iv_add).performClick();
        AppRunner.waitFor(() -> get("app/goods/shop_shopping?userId=1&shopId=2").contains("\"number\":1"));
        AppRunner.waitFor(() -> text(store, R.id.tv_now_price).equals("¥14.90"));

        store.findViewById(R.id.iv_cart).performClick();
        AppRunner.idle();
        // One more via iv_jia in the cart list raises the number to 2, and the total by ¥9.90,
        // from ¥14.90 to ¥24.80.
        near(store.findViewById(R.id.lv_cart), "洁齿磨牙棒 单支", R.id.iv_jia).performClick();
        AppRunner.waitFor(() -> get("app/goods/shop_shopping?userId=1&shopId=2").contains("\"number\":2"));
        AppRunner.waitFor(() -> text(store, R.id.tv_now_price).equals("¥24.80"));

        ((TabLayout) store.findViewById(R.id.tab_type)).getTabAt(1).select();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("基础体检"));
        // The second tab lists services, and the cart bar fl_cart is hidden there.
        assertEquals(View.GONE, store.findViewById(R.id.fl_cart).getVisibility());
    }

    @Test
    public void searchTheShopsGoodsAndServices() {
        StoreActivity store = openShop();
        store.findViewById(R.id.iv_search).performClick();
        SearchGoodsActivity goods = AppRunner.start(AppRunner.nextStarted());
        TextView key = goods.findViewById(R.id.et_content);
        key.setText("狗粮");
        // Goods search runs on the keyboard's search action; the service search below runs on an
        // Enter key press instead.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(goods).contains("全价狗粮"));
        assertFalse(AppRunner.visibleTexts(goods).contains("洁齿磨牙棒"));

        AppRunner.idle();
        ((TabLayout) store.findViewById(R.id.tab_type)).getTabAt(1).select();
        store.findViewById(R.id.iv_search).performClick();
        SearchServiceActivity services = AppRunner.start(AppRunner.nextStarted());
        TextView words = services.findViewById(R.id.et_content);
        words.setText("体检");
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(services).contains("基础体检"));
    }

    @Test
    public void pickASpecAddItToTheCartAndBuyItNow() {
        AppRunner.login("13800000003", "123456");
        GoodsDetailActivity detail = openGoods();
        assertEquals("¥ 89.00", text(detail, R.id.tv_goods_price));
        // Choosing the 5kg spec changes the price from ¥ 89.00 to ¥ 199.00 and shows the old price
        // ¥239.00. The cart line added next must carry mode_name 5kg.
        tap(detail.findViewById(R.id.tag_type), "5kg");
        assertEquals("¥ 199.00", text(detail, R.id.tv_goods_price));
        assertEquals("¥239.00", text(detail, R.id.tv_goods_old_price));
        detail.findViewById(R.id.tv_add_cart).performClick();
        AppRunner.waitFor(() -> get("app/goods/shopping_list?userId=3&type=0").contains("\"mode_name\":\"5kg\""));

        AppRunner.idle();
        detail.findViewById(R.id.tv_now_buy).performClick();
        Intent order = AppRunner.nextStarted();
        assertEquals(CommitOrderActivity.class.getName(), order.getComponent().getClassName());
        // Buy now passes a CartEntity under "extra" with one line of number 1 at 199.0. It also
        // carries freight 5.0 and the amount above which freight is free, 99.0.
        CartEntity cart = order.getParcelableExtra("extra");
        GoodsListBean line = cart.getGoodsList().get(0);
        assertEquals("爱宠医院 2 1 199.0", cart.getShop_name() + " " + line.getId() + " " + line.getNumber() + " "
                + line.getPrice());
        assertEquals("freight 5.0 free from 99.0", "freight " + cart.getFreight() + " free from " + cart.getCu_freight());
    }

    @Test
    public void readAServiceAndBookThreeWithACoupon() {
        AppRunner.login("13800000001", "123456");
        ServiceInfoActivity info = AppRunner.start(screen(ServiceInfoActivity.class)
                .putExtra("id", 1));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(info).contains("基础体检"));
        assertTrue(AppRunner.visibleTexts(info).containsAll(Arrays.asList("血常规、体温、听诊", "营业时间08:00-22:00")));
        info.findViewById(R.id.tv_service_pay).performClick();
        CommitServiceActivity book = AppRunner.start(AppRunner.nextStarted());

        tap(book.findViewById(R.id.cart_view), "+");
        tap(book.findViewById(R.id.cart_view), "+");
        // Two taps on + make three services, so ¥360.00 is 3 × ¥120.00. That 360 is also what the
        // coupon screen receives under "extra".
        assertEquals("¥360.00", text(book, R.id.tv_action_money));
        book.findViewById(R.id.tv_coupon).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(book).getNextStartedActivityForResult();
        assertEquals(360, pick.intent.getDoubleExtra("extra", 0), 0.001);
        CouponActivity coupons = AppRunner.start(pick.intent);
        RecyclerView list = coupons.findViewById(R.id.lv_coupon);
        AppRunner.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        shadowOf(book).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // The first coupon takes 10 off, giving ¥350.00. The server's order then records
        // service_number 3 and coupon_money 10.
        assertEquals("¥350.00", text(book, R.id.tv_action_money));

        AppRunner.idle();
        book.findViewById(R.id.tv_commit_servce).performClick();
        AppRunner.waitFor(book::isFinishing);
        CreateOrderEntity order = AppRunner.nextStarted().getParcelableExtra("extra");
        assertEquals(350, order.getMoney(), 0.001);
        String held = get("app/order/get_order?orderId=" + order.getId());
        assertTrue(held, held.contains("\"service_number\":3") && held.contains("\"coupon_money\":10"));
    }

    @Test
    public void readAllReviewsOfAGoodsAndOfItsShop() {
        // A reviewed, finished order is built through the server API: create, pay from balance,
        // deliver, confirm, then publish a 4-star review of goods 1.
        String made = get("app/order/caeate_order?jsonString={userId:1,shopId:2,addressId:1,goodsList:[{modelId:1,number:1}]}");
        // The greedy leading .* makes this capture the last "id":"digits" in the response body.
        String id = made.replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        get("app/order/pay_order?payType=balance&orderId=" + id);
        get("app/order/delivery_order?orderId=" + id);
        get("app/order/confirm_order?orderId=" + id);
        get("app/circle/publish_comments?type=1&commentsJson={userId:1,shopId:2,orderId:" + id
                + ",goodsList:[{goodsId:1,modelId:1,content:'狗粮很香',star:4}]}");

        GoodsDetailActivity detail = openGoods();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("狗粮很香"));
        detail.findViewById(R.id.tv_see_all).performClick();
        CommentActivity all = AppRunner.start(AppRunner.nextStarted());
        AppRunner.waitFor(() -> AppRunner.visibleTexts(all).containsAll(Arrays.asList("全部评论", "小明", "狗粮很香")));

        // The same review also shows on the shop's review list, opened with id 2 and extra 2.
        CommentActivity shop = AppRunner.start(screen(CommentActivity.class)
                .putExtra("id", 2).putExtra("extra", 2));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(shop).contains("狗粮很香"));
    }

    private static List<String> shops(RecyclerView list) {
        // Names are read from the adapter's data, not from the views, so rows scrolled off screen
        // are counted too.
        return ((HomeAdapter) list.getAdapter()).getData().stream().map(StoreEntity::getShop_name).collect(Collectors.toList());
    }

    /** A location fix near the seed shops in 杭州市. */
    private static AMapLocation hangzhou() {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setCity("杭州市");
        fix.setLatitude(30.2905);
        fix.setLongitude(120.1466);
        return fix;
    }

    private static StoreActivity openShop() {
        StoreActivity store = AppRunner.start(screen(StoreActivity.class)
                .putExtra("id", 2).putExtra("extra", false));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("爱宠医院"));
        return store;
    }

    /** The dog food's page, as a goods row opens it. */
    private static GoodsDetailActivity openGoods() {
        GoodsDetailActivity detail = AppRunner.start(screen(GoodsDetailActivity.class)
                .putExtra("id", 1).putExtra("position", 1));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("全价狗粮"));
        return detail;
    }
}
