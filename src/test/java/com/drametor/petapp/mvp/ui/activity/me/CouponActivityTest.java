/*
 * Checks the coupon list in two modes: browsing from the Me tab, and picking for an order where
 * the payable amount decides whether a tap returns the coupon. The first row is a coupon that
 * needs 50.0 to take 10.0 off. When browsing, or with 30.0 payable (below the threshold), tapping
 * it leaves the screen open. With 80.0 payable, the tap finishes the screen with RESULT_OK and the
 * coupon parcelled under "extra".
 */
package com.drametor.petapp.mvp.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.me.Coupon;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class CouponActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void browseCouponsThenPickOneOnlyForAnOrderThatReachesIt() {
        AppRunner.login("13800000001", "123456");
        CouponActivity browse = open(0);
        assertTrue(AppRunner.visibleTexts(browse).contains("有效期至2099-12-31"));
        tapFirst(browse);
        assertFalse(browse.isFinishing());

        CouponActivity tooSmall = open(30.0);
        tapFirst(tooSmall);
        assertFalse(tooSmall.isFinishing());

        CouponActivity pick = open(80.0);
        tapFirst(pick);
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Coupon coupon = shadowOf(pick).getResultIntent().getParcelableExtra("extra");
        // The reduction is a double, so it is compared within 0.001.
        assertEquals(10.0, coupon.getReduce_price(), 0.001);
    }

    /** Opened as the order form opens it, with the amount payable; 0 opens it from 我的. */
    private static CouponActivity open(double amount) {
        // A positive amount opens the screen as the order flow does; zero or less opens it from
        // the Me tab. Every mode waits for the same coupon row so that tapFirst always finds a
        // child at position 0.
        CouponActivity coupons = amount > 0 ? AppRunner.start(new Intent(RuntimeEnvironment.getApplication(),
                CouponActivity.class).putExtra("extra", amount)) : AppRunner.fromMeTab("优惠券");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(coupons).contains("满50.0元减10.0元"));
        return coupons;
    }

    private static void tapFirst(CouponActivity coupons) {
        View row = ((RecyclerView) coupons.findViewById(R.id.lv_coupon)).getChildAt(0);
        // The row is clicked directly, and AppRunner.idle runs before the caller reads
        // isFinishing, so the work behind the click has run by then.
        row.performClick();
        AppRunner.idle();
    }
}
