/*
 * Edits a shop's profile as its owner: delivery fee, discount tiers, hours, labels, photos and the
 * open switch. The first test saves all of these for shop 2 and reads them back from the server.
 * The second shows that hours ending before they start, and a tier with too large a discount, are
 * refused on the screen, leaving shop 3's stored tiers unchanged. Hour pickers and label choices
 * are child screens whose results are handed back by hand.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopManageActivityTest extends MerchantScreens {

    @Test
    public void merchantEditsTheShopProfile() throws Exception {
        ShopManageActivity manage = profile("13800000002", "爱宠医院");
        assertEquals("08:00~22:00", msg(manage, R.id.tv_work_time));
        LinearLayout tiers = manage.findViewById(R.id.ll_condition);
        // Shop 2 starts with two tiers. A third is added and the first, the 100 tier, is removed.
        assertEquals(2, tiers.getChildCount());
        // The base price field is saved as the shop's freight.
        type(manage, R.id.tv_store_base_price, "6");
        tap(manage, R.id.tv_add_fill);
        ((TextView) tiers.getChildAt(2).findViewById(R.id.et_title)).setText("300");
        ((TextView) tiers.getChildAt(2).findViewById(R.id.et_content)).setText("40");
        tiers.getChildAt(0).findViewById(R.id.tv_des_del).performClick();

        tap(manage, R.id.tv_service_time);
        TimeActivity time = open(TimeActivity.class);
        pickHour(time, R.id.tv_start_time, 7);
        pickHour(time, R.id.tv_end_time, 20);
        tap(time, R.id.tv_right);
        giveBack(manage, time);

        tap(manage, R.id.tv_store_lable);
        LableActivity labels = open(LableActivity.class);
        waitSeen(labels, "上门服务");
        // The label tags react only to a real press. The two presses leave exactly 上门服务 and 专业医师
        // chosen.
        press(find(labels.getWindow().getDecorView(), "上门服务"));
        press(find(labels.getWindow().getDecorView(), "24小时营业"));
        tap(labels, R.id.tv_right);
        giveBack(manage, labels);
        assertEquals("上门服务,专业医师", msg(manage, R.id.tv_store_lable));

        pickPhoto(manage, R.id.iv_image);
        pickPhotoInto(manage, R.id.gv_detail_image);
        ((SwitchCompat) manage.findViewById(R.id.sw_open)).setChecked(false);
        tap(manage, R.id.tv_commit);
        AppRunner.waitFor(manage::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        String shop = call("app/shop/details?shopId=2");
        // Hours are matched only up to the hour. The tiers are stored as JSON text inside the
        // JSON, hence the escaped quotes.
        for (String held : new String[]{"\"freight\":6", "\"label\":\"上门服务,专业医师\"", "\"service_start_time\":\"07:",
                "\"service_end_time\":\"20:", "\"set_switch\":0", "\"banner\":\"" + AppRunner.store.baseUrl(),
                "\"cover_img\":\"" + AppRunner.store.baseUrl(), "{\\\"price\\\":\\\"300\\\",\\\"reducePrice\\\":\\\"40\\\"}"}) {
            assertTrue(held + " in " + shop, shop.contains(held));
        }
        assertFalse("the 100 tier is gone", shop.contains("\\\"100\\\""));
    }

    @Test
    public void hoursOutOfOrderAndUnfairTiersAreRefused() throws Exception {
        ShopManageActivity manage = profile("13800000003", "萌宠美容坊");
        tap(manage, R.id.tv_work_time);
        TimeActivity time = open(TimeActivity.class);
        // A start of 21 and an end of 9 break the rule that the start comes before the end, so the
        // time screen toasts and stays open.
        pickHour(time, R.id.tv_start_time, 21);
        pickHour(time, R.id.tv_end_time, 9);
        tap(time, R.id.tv_right);
        assertEquals("开始时间不能大于等于结束时间", ShadowToast.getTextOfLatestToast());
        assertFalse(time.isFinishing());

        pickPhoto(manage, R.id.iv_image);
        pickPhotoInto(manage, R.id.gv_detail_image);
        View tier = ((LinearLayout) manage.findViewById(R.id.ll_condition)).getChildAt(0);
        ((TextView) tier.findViewById(R.id.et_content)).setText("60");
        tap(manage, R.id.tv_commit);
        assertEquals("满减金额设置不合理", ShadowToast.getTextOfLatestToast());
        assertFalse(manage.isFinishing());
        assertTrue(call("app/shop/details?shopId=3").contains("\\\"reducePrice\\\":\\\"5\\\""));
    }

    /** The shop owner opens the shop profile (the dashboard's tile sends no extras). */
    private static ShopManageActivity profile(String phone, String shopName) {
        loginAs(phone);
        ShopManageActivity manage = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ShopManageActivity.class));
        // The profile is ready once the loaded shop name appears in the name field.
        AppRunner.waitFor(() -> shopName.equals(msg(manage, R.id.tv_store_name)));
        return manage;
    }

    /** Opens the hour/minute wheels of a time field, turns the hour and confirms. */
    private static void pickHour(TimeActivity time, int field, int hour) {
        tap(time, field);
        View wheels = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The hour is taken to be the first NumberPicker in the dialog.
        turnTo((NumberPicker) first(wheels, NumberPicker.class), hour);
        find(wheels, RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        AppRunner.idle();
    }
}
