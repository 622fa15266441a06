package com.drametor.petapp.mvp.ui.activity.shop;

import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.call;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.find;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.giveBack;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.open;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.pickPhoto;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.pickPhotoInto;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.press;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tap;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.turnTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class ShopManageActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void merchantEditsTheShopProfile() throws Exception {
        MerchantSteps.loginAs("13800000002");
        ShopManageActivity manage = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ShopManageActivity.class));
        AppRunner.waitFor(() -> "爱宠医院".equals(((MyItemEditText) manage.findViewById(R.id.tv_store_name)).getMsg()));
        assertEquals("08:00~22:00", ((MyItemTextView) manage.findViewById(R.id.tv_work_time)).getMsg());
        LinearLayout tiers = manage.findViewById(R.id.ll_condition);
        assertEquals(2, tiers.getChildCount());

        ((MyItemEditText) manage.findViewById(R.id.tv_store_base_price)).getTv_msg().setText("6");
        tap(manage, R.id.tv_add_fill);
        ((TextView) tiers.getChildAt(2).findViewById(R.id.et_title)).setText("300");
        ((TextView) tiers.getChildAt(2).findViewById(R.id.et_content)).setText("40");
        tiers.getChildAt(0).findViewById(R.id.tv_des_del).performClick();

        tap(manage, R.id.tv_service_time);
        TimeActivity time = open(TimeActivity.class);
        pickTime(time, R.id.tv_start_time, 7);
        pickTime(time, R.id.tv_end_time, 20);
        tap(time, R.id.tv_right);
        giveBack(manage, time);

        tap(manage, R.id.tv_store_lable);
        LableActivity labels = open(LableActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(labels).contains("上门服务"));
        press(find(labels.getWindow().getDecorView(), "上门服务"));
        press(find(labels.getWindow().getDecorView(), "24小时营业"));
        tap(labels, R.id.tv_right);
        giveBack(manage, labels);
        assertEquals("上门服务,专业医师", ((MyItemTextView) manage.findViewById(R.id.tv_store_lable)).getMsg());

        pickPhoto(manage, R.id.iv_image, (ImageView) manage.findViewById(R.id.iv_image));
        pickPhotoInto(manage, (GridView) manage.findViewById(R.id.gv_detail_image));
        ((SwitchCompat) manage.findViewById(R.id.sw_open)).setChecked(false);
        tap(manage, R.id.tv_commit);
        AppRunner.waitFor(manage::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        String shop = call("app/shop/details?shopId=2");
        for (String held : new String[]{"\"freight\":6", "\"label\":\"上门服务,专业医师\"", "\"service_start_time\":\"07:",
                "\"service_end_time\":\"20:", "\"set_switch\":0", "\"banner\":\"" + AppRunner.store.baseUrl(), "\"cover_img\":\"" + AppRunner.store.baseUrl()}) {
            assertTrue(held + " in " + shop, shop.contains(held));
        }
        assertTrue(shop, shop.contains("{\\\"price\\\":\\\"300\\\",\\\"reducePrice\\\":\\\"40\\\"}") && !shop.contains("\\\"100\\\""));
    }

    @Test
    public void hoursOutOfOrderAndUnfairTiersAreRefused() throws Exception {
        MerchantSteps.loginAs("13800000003");
        ShopManageActivity manage = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ShopManageActivity.class));
        AppRunner.waitFor(() -> "萌宠美容坊".equals(((MyItemEditText) manage.findViewById(R.id.tv_store_name)).getMsg()));
        tap(manage, R.id.tv_work_time);
        TimeActivity time = open(TimeActivity.class);
        pickTime(time, R.id.tv_start_time, 21);
        pickTime(time, R.id.tv_end_time, 9);
        tap(time, R.id.tv_right);
        assertEquals("开始时间不能大于等于结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(!time.isFinishing());

        pickPhoto(manage, R.id.iv_image, (ImageView) manage.findViewById(R.id.iv_image));
        pickPhotoInto(manage, (GridView) manage.findViewById(R.id.gv_detail_image));
        View tier = ((LinearLayout) manage.findViewById(R.id.ll_condition)).getChildAt(0);
        ((TextView) tier.findViewById(R.id.et_content)).setText("60");
        tap(manage, R.id.tv_commit);
        assertEquals("满减金额设置不合理", ShadowToast.getTextOfLatestToast());
        assertTrue(!manage.isFinishing());
        assertTrue(call("app/shop/details?shopId=3").contains("\\\"reducePrice\\\":\\\"5\\\""));
    }

    /** Opens the hour/minute wheels of a time field, turns the hour and confirms. */
    private static void pickTime(TimeActivity time, int field, int hour) {
        tap(time, field);
        View wheels = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        turnTo((NumberPicker) MerchantSteps.first(wheels, NumberPicker.class), hour);
        find(wheels, RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        AppRunner.idle();
    }
}
