package com.drametor.petapp.mvp.ui.activity.home;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class StoreActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** A test that ends right after a bound click leaves butterknife's static debounce flag off. */
    @Before
    public void armClicks() throws ReflectiveOperationException {
        Field armed = DebouncingOnClickListener.class.getDeclaredField("enabled");
        armed.setAccessible(true);
        armed.setBoolean(null, true);
    }

    @Test
    public void viewAShopCollectShareAndOpenItsReviews() {
        AppRunner.login("13800000001", "123456");
        StoreActivity store = openShop(2);
        List<String> shown = AppRunner.visibleTexts(store);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("杭州市西湖区文三路100号", "满100减10,满200减25", "24小时营业", "专业医师")));

        store.findViewById(R.id.iv_collect).performClick();
        AppRunner.waitFor(() -> get("app/shop/collection_list?userId=1").contains("爱宠医院"));
        ImageView collect = store.findViewById(R.id.iv_collect);
        assertEquals(R.mipmap.ic_collect_pre, shadowOf(collect.getDrawable()).getCreatedFromResId());

        store.findViewById(R.id.iv_share).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        tap(share.getContentView(), "微信");
        assertFalse(share.isShowing());
        AppRunner.idle();

        store.findViewById(R.id.ll_score).performClick();
        Intent reviews = AppRunner.nextStarted();
        assertEquals(CommentActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(2, reviews.getIntExtra("id", 0));
        assertEquals(2, reviews.getIntExtra("extra", 0));
    }

    @Test
    public void browseGoodsAndServicesByCategoryAndEditTheShopCart() {
        AppRunner.login("13800000001", "123456");
        StoreActivity store = openShop(2);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("全价狗粮"));
        tap(store.findViewById(R.id.lv_type), "零食");
        AppRunner.idle();
        row(store.findViewById(R.id.lv_goods), "洁齿磨牙棒").findViewById(R.id.iv_add).performClick();
        AppRunner.waitFor(() -> get("app/goods/shop_shopping?userId=1&shopId=2").contains("\"number\":1"));
        AppRunner.waitFor(() -> text(store, R.id.tv_now_price).contains("9.90"));

        store.findViewById(R.id.iv_cart).performClick();
        AppRunner.idle();
        row(store.findViewById(R.id.lv_cart), "洁齿磨牙棒 单支").findViewById(R.id.iv_jia).performClick();
        AppRunner.waitFor(() -> get("app/goods/shop_shopping?userId=1&shopId=2").contains("\"number\":2"));
        AppRunner.waitFor(() -> text(store, R.id.tv_now_price).contains("19.80"));

        ((TabLayout) store.findViewById(R.id.tab_type)).getTabAt(1).select();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("基础体检"));
        assertEquals(View.GONE, store.findViewById(R.id.fl_cart).getVisibility());
    }

    @Test
    public void searchTheShopsGoodsAndServices() {
        StoreActivity store = openShop(2);
        store.findViewById(R.id.iv_search).performClick();
        SearchGoodsActivity goods = AppRunner.start(AppRunner.nextStarted());
        TextView key = goods.findViewById(R.id.et_content);
        key.setText("狗粮");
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

    private static StoreActivity openShop(int id) {
        StoreActivity store = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("id", id).putExtra("extra", false));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(store).contains("爱宠医院"));
        return store;
    }

    private static String text(StoreActivity store, int id) {
        return ((TextView) store.findViewById(id)).getText().toString();
    }

    private static String get(String path) {
        try (InputStream in = new URL(AppRunner.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The list row showing the text. */
    private static View row(View list, String text) {
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the nearest clickable view holding the shown text. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
