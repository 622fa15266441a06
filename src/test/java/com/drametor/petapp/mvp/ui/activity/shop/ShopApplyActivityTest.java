/*
 * Tests the merchant application screen with the finger helpers of MerchantScreens. One test fills
 * every field through the real pickers (shop-type screen, region wheels popup, map result, photo
 * picker with uploads), submits, and reads the new shop back from the server. Another submits an
 * incomplete form step by step and checks that each refusal toast comes in turn while nothing is
 * sent. A third checks that two uploads still in flight land in their own slots. Every test logs
 * in as user 13800000001 first.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.home.MapsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ShopApplyActivityTest extends MerchantScreens {

    @Test
    public void applyAsMerchantSendsTheWholeFormToTheServer() throws Exception {
        loginAs("13800000001");
        ShopApplyActivity apply = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ShopApplyActivity.class));
        pickType(apply, "宠物医院");
        // Choosing 宠物医院 shows the license slot; choosing 宠物美容 hides it.
        assertTrue(apply.findViewById(R.id.iv_shop_license).isShown());

        tap(apply, R.id.tv_area);
        View region = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Two rows up on the province wheel and one on the area wheel give 浙江省 杭州市 西湖区.
        spin(region.findViewById(R.id.lv_provinces), 2);
        spin(region.findViewById(R.id.lv_area), 1);
        region.findViewById(R.id.tv_confirm).performClick();
        assertEquals("浙江省 杭州市 西湖区", msg(apply, R.id.tv_area));

        tap(apply, R.id.tv_address);
        Intent map = AppRunner.nextStarted();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        // The map's answer is faked with result code -1, which is Activity.RESULT_OK, and a
        // PoiItem under "extra". It carries the address 文一路88号 and latitude 30.27.
        shadowOf(apply).receiveResult(map, -1, new Intent().putExtra("extra", new PoiItem("p1", new LatLonPoint(30.27, 120.13), "文一路", "文一路88号")));
        type(apply, R.id.tv_shop_name, "小明宠物医院");
        type(apply, R.id.tv_actor_name, "小明");
        type(apply, R.id.tv_id_no, "330106199001011234");
        for (int slot : new int[]{R.id.iv_principal_identity_is, R.id.iv_principal_identity_the, R.id.iv_business_license,
                R.id.iv_shop_photo, R.id.iv_shop_inner_photo, R.id.iv_shop_license}) {
            // Each slot waits for its own upload before the next is tapped, so all six hold store
            // images at submit.
            pickPhoto(apply, slot);
        }
        ((CheckBox) apply.findViewById(R.id.cb_check)).setChecked(true);
        tap(apply, R.id.tv_commit);
        AppRunner.waitFor(apply::isFinishing);
        assertEquals("您的资料已提交成功！", ShadowToast.getTextOfLatestToast());

        // The new shop is read back as shop 5 from the seeded server. class_id 1 matches 宠物医院,
        // state 0 is the new application, and the license image points at the store server.
        String shop = call("app/shop/details?shopId=5");
        for (String held : new String[]{"\"shop_name\":\"小明宠物医院\"", "\"head_name\":\"小明\"", "\"address\":\"文一路88号\"",
                "\"provinces\":\"浙江省\"", "\"citys\":\"杭州市\"", "\"areas\":\"西湖区\"", "\"class_id\":1", "\"state\":0",
                "\"latitude\":30.27", "\"license_img\":\"" + AppRunner.store.baseUrl()}) {
            assertTrue(held + " in " + shop, shop.contains(held));
        }
    }

    @Test
    public void incompleteApplicationIsRefusedOnTheScreen() throws Exception {
        loginAs("13800000001");
        ShopApplyActivity apply = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ShopApplyActivity.class));
        tap(apply, R.id.tv_commit);
        // On an empty form the region check comes first.
        assertEquals("请选择所属市区", ShadowToast.getTextOfLatestToast());
        tap(apply, R.id.tv_area);
        // Confirming the popup without spinning still sets a region, so the next submit gets past
        // that check.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        tap(apply, R.id.tv_address);
        shadowOf(apply).receiveResult(AppRunner.nextStarted(), -1,
                new Intent().putExtra("extra", new PoiItem("p1", new LatLonPoint(39.9, 116.4), "长安街", "长安街1号")));
        tap(apply, R.id.tv_commit);
        assertEquals("请选择商户类型", ShadowToast.getTextOfLatestToast());

        pickType(apply, "宠物美容");
        assertFalse(apply.findViewById(R.id.iv_shop_license).isShown());
        type(apply, R.id.tv_shop_name, "美美美容");
        type(apply, R.id.tv_actor_name, "小明");
        // A 14-digit ID number is refused, while a 15-digit one passes, so the next refusal is for
        // the front ID photo.
        type(apply, R.id.tv_id_no, "33010619900101");
        tap(apply, R.id.tv_commit);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.tv_id_no, "330106199001011");
        tap(apply, R.id.tv_commit);
        assertEquals("请选择身份证正面", ShadowToast.getTextOfLatestToast());
        // Each refusal left the screen open.
        assertFalse("nothing was sent", apply.isFinishing());
    }

    /** A photo picked for a second slot before the first slot's upload has come back leaves each in its slot. */
    @Test
    public void twoPhotosPickedBeforeTheirUploadsReturnLandInTheirOwnSlots() throws Exception {
        loginAs("13800000001");
        ShopApplyActivity apply = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ShopApplyActivity.class));
        ImageView frontSlot = apply.findViewById(R.id.iv_principal_identity_is);
        ImageView backSlot = apply.findViewById(R.id.iv_principal_identity_the);
        Drawable frontBefore = frontSlot.getDrawable(), backBefore = backSlot.getDrawable();
        tap(apply, R.id.iv_principal_identity_is);
        // The request code is read right after each tap, before the next picker is started.
        int frontCode = shadowOf(apply).getNextStartedActivityForResult().requestCode;
        Activity front = picked();
        tap(apply, R.id.iv_principal_identity_the);
        int backCode = shadowOf(apply).getNextStartedActivityForResult().requestCode;
        Activity back = picked();
        // Both pickers' intents are equal, so each result goes back under the request code its tap used.
        shadowOf(apply).callOnActivityResult(frontCode, shadowOf(front).getResultCode(), shadowOf(front).getResultIntent());
        shadowOf(apply).callOnActivityResult(backCode, shadowOf(back).getResultCode(), shadowOf(back).getResultIntent());
        AppRunner.waitFor(() -> frontSlot.getDrawable() != frontBefore && backSlot.getDrawable() != backBefore);
    }

    /**
     * Opens the type list, waits for the name, taps its row and hands the chosen type back to the
     * form.
     */
    private static void pickType(ShopApplyActivity apply, String name) {
        tap(apply, R.id.tv_shop_type);
        ShopTypeActivity types = open(ShopTypeActivity.class);
        waitSeen(types, name);
        tapRow(types, name);
        giveBack(apply, types);
    }
}
