package com.drametor.petapp.mvp.ui.activity.shop;

import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.answerDialog;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.call;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.giveBack;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.open;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.pickPhoto;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.pickPhotoInto;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tap;
import static com.drametor.petapp.mvp.ui.activity.shop.MerchantSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyItemEditText;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class ServiceManageActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void merchantAddsEditsAndDeletesAService() throws Exception {
        MerchantSteps.loginAs("13800000002");
        ServiceManageActivity manage = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ServiceManageActivity.class).putExtra("id", "2"));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("体检"));
        tapRow(manage, "体检");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("基础体检"));

        tap(manage, R.id.iv_add);
        AddServiceActivity add = open(AddServiceActivity.class);
        ((MyItemEditText) add.findViewById(R.id.tv_serive_name)).getTv_msg().setText("疫苗接种");
        tap(add, R.id.tv_serive_type);
        GoodsTypeActivity types = open(GoodsTypeActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(types).contains("体检"));
        tapRow(types, "体检");
        giveBack(add, types);
        ((MyItemEditText) add.findViewById(R.id.tv_service_price)).getTv_msg().setText("80");
        pickPhoto(add, R.id.iv_image, (ImageView) add.findViewById(R.id.iv_image));
        pickPhotoInto(add, (GridView) add.findViewById(R.id.gv_detail_banner));
        pickPhotoInto(add, (GridView) add.findViewById(R.id.gv_detail_image));
        describe(add, 0, "包含", "狂犬疫苗");
        tap(add, R.id.tv_right);
        AppRunner.waitFor(add::isFinishing);
        giveBack(manage, add);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("疫苗接种"));
        String held = call("app/goods/get_service?serviceId=3");
        assertTrue(held, held.contains("\"price\":80") && held.contains("狂犬疫苗") && held.contains("\"type_id\":6")
                && held.contains("\"detailed_img\":\"" + AppRunner.store.baseUrl()));

        tapRow(manage, "疫苗接种");
        AddServiceActivity edit = open(AddServiceActivity.class);
        assertEquals("80", ((MyItemEditText) edit.findViewById(R.id.tv_service_price)).getMsg());
        ((MyItemEditText) edit.findViewById(R.id.tv_service_price)).getTv_msg().setText("99.5");
        tap(edit, R.id.tv_right);
        AppRunner.waitFor(edit::isFinishing);
        giveBack(manage, edit);
        assertTrue(call("app/goods/get_service?serviceId=3").contains("\"price\":99.5"));

        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("¥99.50"));
        tapRow(manage, "疫苗接种");
        AddServiceActivity delete = open(AddServiceActivity.class);
        tap(delete, R.id.tv_down);
        answerDialog("确定");
        AppRunner.waitFor(delete::isFinishing);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        giveBack(manage, delete);
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(manage).contains("疫苗接种"));
        assertFalse(MerchantSteps.answer("app/goods/get_service?serviceId=3").startsWith("{\"code\":0"));
    }

    private static void describe(AddServiceActivity add, int row, String title, String content) {
        LinearLayout r = (LinearLayout) ((LinearLayout) add.findViewById(R.id.ll_add_des)).getChildAt(row);
        ((EditText) r.getChildAt(1)).setText(title);
        ((EditText) r.getChildAt(2)).setText(content);
    }
}
