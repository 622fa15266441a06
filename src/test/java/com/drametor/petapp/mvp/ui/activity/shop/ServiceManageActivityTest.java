/*
 * Takes one service through its whole life in the shop's service management. It is added with a
 * name, type, price, photos and a description, then edited to a new price, then deleted. Each
 * child screen is started for a result and handed back by hand. After every save, the server's
 * copy of service 3 is checked.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ServiceManageActivityTest extends MerchantScreens {

    @Test
    public void merchantAddsEditsAndDeletesAService() throws Exception {
        loginAs("13800000002");
        ServiceManageActivity manage = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ServiceManageActivity.class).putExtra("id", "2"));
        waitSeen(manage, "体检");
        // Choosing the 体检 category lists its services, which must include the seeded 基础体检.
        tapRow(manage, "体检");
        waitSeen(manage, "基础体检");

        tap(manage, R.id.iv_add);
        AddServiceActivity add = open(AddServiceActivity.class);
        type(add, R.id.tv_serive_name, "疫苗接种");
        tap(add, R.id.tv_serive_type);
        GoodsTypeActivity types = open(GoodsTypeActivity.class);
        waitSeen(types, "体检");
        tapRow(types, "体检");
        giveBack(add, types);
        type(add, R.id.tv_service_price, "80");
        pickPhoto(add, R.id.iv_image);
        pickPhotoInto(add, R.id.gv_detail_banner);
        pickPhotoInto(add, R.id.gv_detail_image);
        // The first description row holds two EditTexts at child indices 1 and 2, filled here with
        // a heading and its text.
        LinearLayout description = (LinearLayout) ((LinearLayout) add.findViewById(R.id.ll_add_des)).getChildAt(0);
        ((EditText) description.getChildAt(1)).setText("包含");
        ((EditText) description.getChildAt(2)).setText("狂犬疫苗");
        tap(add, R.id.tv_right);
        AppRunner.waitFor(add::isFinishing);
        giveBack(manage, add);
        waitSeen(manage, "疫苗接种");
        // The new service gets id 3 on the seeded server. The chosen 体检 category is stored as
        // type_id 6, and the detail image URL points at the upload store.
        String held = call("app/goods/get_service?serviceId=3");
        assertTrue(held, held.contains("\"price\":80") && held.contains("狂犬疫苗") && held.contains("\"type_id\":6")
                && held.contains("\"detailed_img\":\"" + AppRunner.store.baseUrl()));

        tapRow(manage, "疫苗接种");
        AddServiceActivity edit = open(AddServiceActivity.class);
        assertEquals("80", msg(edit, R.id.tv_service_price));
        // A fractional price is kept as 99.5 and listed as ¥99.50.
        type(edit, R.id.tv_service_price, "99.5");
        tap(edit, R.id.tv_right);
        AppRunner.waitFor(edit::isFinishing);
        giveBack(manage, edit);
        assertTrue(call("app/goods/get_service?serviceId=3").contains("\"price\":99.5"));

        waitSeen(manage, "¥99.50");
        tapRow(manage, "疫苗接种");
        AddServiceActivity delete = open(AddServiceActivity.class);
        tap(delete, R.id.tv_down);
        answerDialog("确定");
        AppRunner.waitFor(delete::isFinishing);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        giveBack(manage, delete);
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(manage).contains("疫苗接种"));
        // answer is used because the server now replies with an error, which call would turn into
        // a test failure.
        assertTrue(answer("app/goods/get_service?serviceId=3").contains("服务不存在"));
    }
}
