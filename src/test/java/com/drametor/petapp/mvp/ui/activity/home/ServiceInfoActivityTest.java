package com.drametor.petapp.mvp.ui.activity.home;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.ui.activity.me.CouponActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class ServiceInfoActivityTest {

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
    public void readAServiceAndBookThreeWithACoupon() {
        AppRunner.login("13800000001", "123456");
        ServiceInfoActivity info = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ServiceInfoActivity.class)
                .putExtra("id", 1));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(info).contains("基础体检"));
        assertTrue(AppRunner.visibleTexts(info).containsAll(Arrays.asList("血常规、体温、听诊", "营业时间08:00-22:00")));
        info.findViewById(R.id.tv_service_pay).performClick();
        CommitServiceActivity book = AppRunner.start(AppRunner.nextStarted());

        tap(book.findViewById(R.id.cart_view), "+");
        tap(book.findViewById(R.id.cart_view), "+");
        assertEquals("¥360.00", text(book, R.id.tv_action_money));
        book.findViewById(R.id.tv_coupon).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(book).getNextStartedActivityForResult();
        assertEquals(360, pick.intent.getDoubleExtra("extra", 0), 0.001);
        CouponActivity coupons = AppRunner.start(pick.intent);
        RecyclerView list = coupons.findViewById(R.id.lv_coupon);
        AppRunner.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        shadowOf(book).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("¥350.00", text(book, R.id.tv_action_money));

        AppRunner.idle();
        book.findViewById(R.id.tv_commit_servce).performClick();
        AppRunner.waitFor(book::isFinishing);
        Intent pay = AppRunner.nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        CreateOrderEntity order = pay.getParcelableExtra("extra");
        assertEquals(350, order.getMoney(), 0.001);
        String held = get("app/order/get_order?orderId=" + order.getId());
        assertTrue(held, held.contains("\"service_number\":3") && held.contains("\"coupon_money\":10"));
    }

    private static String text(Activity screen, int id) {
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
