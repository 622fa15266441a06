package com.drametor.petapp.mvp.ui.activity.home;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;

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
public class GoodsDetailActivityTest {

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
    public void pickASpecAddItToTheCartAndBuyItNow() {
        AppRunner.login("13800000001", "123456");
        GoodsDetailActivity detail = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("id", 1).putExtra("position", 1));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(detail).contains("全价狗粮"));
        assertEquals("¥ 89.00", text(detail, R.id.tv_goods_price));

        tap(detail.findViewById(R.id.tag_type), "5kg");
        assertEquals("¥ 199.00", text(detail, R.id.tv_goods_price));
        assertEquals("¥239.00", text(detail, R.id.tv_goods_old_price));
        detail.findViewById(R.id.tv_add_cart).performClick();
        AppRunner.waitFor(() -> get("app/goods/shopping_list?userId=1&type=0").contains("\"mode_name\":\"5kg\""));

        AppRunner.idle();
        detail.findViewById(R.id.tv_now_buy).performClick();
        Intent order = AppRunner.nextStarted();
        assertEquals(CommitOrderActivity.class.getName(), order.getComponent().getClassName());
        CartEntity cart = order.getParcelableExtra("extra");
        assertEquals("爱宠医院", cart.getShop_name());
        GoodsListBean line = cart.getGoodsList().get(0);
        assertEquals(2, line.getId());
        assertEquals(1, line.getNumber());
        assertEquals(199, line.getPrice(), 0.001);
    }

    private static String text(GoodsDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String get(String path) {
        try (InputStream in = new URL(AppRunner.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
