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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
public class GoodsManageActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void merchantBrowsesAddsEditsAndTakesDownGoods() throws Exception {
        MerchantSteps.loginAs("13800000002");
        GoodsManageActivity manage = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), GoodsManageActivity.class).putExtra("id", "2"));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("全价狗粮"));
        tapRow(manage, "零食");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("洁齿磨牙棒"));
        search(manage, "狗粮");
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(manage).contains("洁齿磨牙棒"));

        tap(manage, R.id.iv_add);
        AddGoodsActivity add = open(AddGoodsActivity.class);
        ((MyItemEditText) add.findViewById(R.id.tv_goods_name)).getTv_msg().setText("猫抓板");
        pickType(add, "玩具");
        ((EditText) add.findViewById(R.id.et_goods_intro)).setText("瓦楞纸");
        pickPhoto(add, R.id.iv_image, (ImageView) add.findViewById(R.id.iv_image));
        pickPhotoInto(add, (GridView) add.findViewById(R.id.gv_banner));
        spec(add, 0, "大号", "10", "39", "29");
        tap(add, R.id.tv_add_size);
        spec(add, 1, "小号", "20", "25", "19");
        tap(add, R.id.tv_right);
        AppRunner.waitFor(add::isFinishing);
        giveBack(manage, add);
        String goods = call("app/goods/get_goods?goodsId=7");
        assertTrue(goods, goods.contains("\"goods_name\":\"猫抓板\"") && goods.contains("\"mode_name\":\"小号\"") && goods.contains("\"type_id\":3"));

        search(manage, "");
        tapRow(manage, "玩具");
        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("猫抓板"));
        tapRow(manage, "猫抓板");
        AddGoodsActivity edit = open(AddGoodsActivity.class);
        AppRunner.waitFor(() -> ((LinearLayout) edit.findViewById(R.id.ll_add_size)).getChildCount() == 2);
        ((LinearLayout) edit.findViewById(R.id.ll_add_size)).getChildAt(1).findViewById(R.id.tv_size_del).performClick();
        spec(edit, 0, "大号", "10", "39", "25");
        tap(edit, R.id.tv_right);
        AppRunner.waitFor(edit::isFinishing);
        goods = call("app/goods/get_goods?goodsId=7");
        assertTrue(goods, goods.contains("\"price\":25") && !goods.contains("小号"));

        tapRow(manage, "猫抓板");
        AddGoodsActivity down = open(AddGoodsActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(down).contains("下架"));
        tap(down, R.id.tv_down);
        answerDialog("确定");
        AppRunner.waitFor(down::isFinishing);
        giveBack(manage, down);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(manage).contains("下架中"));
        assertTrue(call("app/goods/get_goods?goodsId=7").contains("\"state\":1"));
    }

    @Test
    public void goodsWithoutRequiredFieldsAreRefused() throws Exception {
        MerchantSteps.loginAs("13800000002");
        AddGoodsActivity add = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), AddGoodsActivity.class));
        tap(add, R.id.tv_right);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        ((MyItemEditText) add.findViewById(R.id.tv_goods_name)).getTv_msg().setText("狗窝");
        tap(add, R.id.tv_right);
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        pickType(add, "主粮");
        ((EditText) add.findViewById(R.id.et_goods_intro)).setText("冬季保暖");
        tap(add, R.id.tv_right);
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        pickPhoto(add, R.id.iv_image, (ImageView) add.findViewById(R.id.iv_image));
        tap(add, R.id.tv_right);
        assertEquals("请添加轮播图详情", ShadowToast.getTextOfLatestToast());
        pickPhotoInto(add, (GridView) add.findViewById(R.id.gv_banner));
        tap(add, R.id.tv_right);
        assertEquals("请输入规格名称", ShadowToast.getTextOfLatestToast());
        spec(add, 0, "标准", "0", "99", "79");
        tap(add, R.id.tv_right);
        assertEquals("库存不能为0", ShadowToast.getTextOfLatestToast());
        spec(add, 0, "标准", "5", "99", "");
        tap(add, R.id.tv_right);
        assertEquals("请输入正确的实际价格", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(call("app/goods/manager_goods_list?shopId=2&type=1&goodsName=%E7%8B%97%E7%AA%9D").contains("\"data\":[]"));
    }

    private static void search(GoodsManageActivity manage, String word) {
        EditText box = manage.findViewById(R.id.et_search);
        box.setText(word);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRunner.idle();
    }

    private static void pickType(AddGoodsActivity add, String name) {
        tap(add, R.id.tv_goods_type);
        GoodsTypeActivity types = open(GoodsTypeActivity.class);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(types).contains(name));
        tapRow(types, name);
        giveBack(add, types);
    }

    private static void spec(AddGoodsActivity add, int row, String name, String stock, String oldPrice, String price) {
        View r = ((LinearLayout) add.findViewById(R.id.ll_add_size)).getChildAt(row);
        ((TextView) r.findViewById(R.id.et_size_name)).setText(name);
        ((TextView) r.findViewById(R.id.et_size_inventory)).setText(stock);
        ((TextView) r.findViewById(R.id.et_old_price)).setText(oldPrice);
        ((TextView) r.findViewById(R.id.et_now_price)).setText(price);
    }
}
