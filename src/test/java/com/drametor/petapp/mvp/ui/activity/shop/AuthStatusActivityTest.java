/*
 * Checks a refused shop application as user 1. An application is made over HTTP and refused
 * through the admin audit call with a reason. The status screen must then show the reason, and its
 * button must close it and open the application form prefilled with the old area and shop type.
 * Renaming and resubmitting must reset the state to 0 and clear the reason, while keeping the area
 * and class.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AuthStatusActivityTest extends MerchantScreens {

    @Test
    public void refusedApplicantSeesTheReasonAndAppliesAgain() {
        // All five image fields point to the same file under the store's base URL.
        String img = AppRunner.store.baseUrl() + "a.png";
        call("app/shop/apply_shop?shop.user_id=1&shop.class_id=2&shop.shop_name=" + enc("旧名美容") + "&shop.address=" + enc("文二路1号")
                + "&shop.head_name=" + enc("小明") + "&shop.id_number=330106199001011234&shop.provinces=" + enc("浙江省")
                + "&shop.citys=" + enc("杭州市") + "&shop.areas=" + enc("西湖区") + "&shop.positive_img=" + img + "&shop.back_img=" + img
                + "&shop.business_license=" + img + "&shop.cover_img=" + img + "&shop.inside_img=" + img);
        // The application made above is expected to get shop id 5; state 2 is the refusal that the
        // status screen reports.
        call("admin/shop_audit?shopId=5&state=2&reason=" + enc("营业执照不清晰"));
        loginAs("13800000001");

        // The status screen is opened with type 2 and the shop id passed as the string "5".
        Intent fromMe = new Intent(RuntimeEnvironment.getApplication(), AuthStatusActivity.class).putExtra("type", 2).putExtra("id", "5");
        AuthStatusActivity status = AppRunner.start(fromMe);
        waitSeen(status, "营业执照不清晰");
        assertTrue(AppRunner.visibleTexts(status).contains("您的认证信息未通过"));

        tap(status, R.id.btn_post_goods);
        assertTrue(status.isFinishing());
        ShopApplyActivity again = open(ShopApplyActivity.class);
        // The three area parts are joined with single spaces in the prefilled form.
        assertEquals("浙江省 杭州市 西湖区", msg(again, R.id.tv_area));
        // Class 2 from the application shows as 宠物美容.
        assertEquals("宠物美容", msg(again, R.id.tv_shop_type));
        type(again, R.id.tv_shop_name, "新名美容");
        tap(again, R.id.tv_commit);
        AppRunner.waitFor(again::isFinishing);

        String shop = call("app/shop/details?shopId=5");
        for (String held : new String[]{"\"shop_name\":\"新名美容\"", "\"state\":0", "\"reason\":\"\"", "\"areas\":\"西湖区\"", "\"class_id\":2"}) {
            assertTrue(held + " in " + shop, shop.contains(held));
        }
    }
}
