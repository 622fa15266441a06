/*
 * Tests goods management for shop 2. The first test browses by category tab and by search, then
 * adds goods with two specs. It edits them to drop one spec and change the price, then takes them
 * down, expecting 下架中 on screen and state 1 on the server. The second test taps save on an empty
 * add form, filling one field at a time, and checks each refusal toast in turn; nothing may reach
 * the server. search presses Enter in the search box, pickType picks a category through
 * GoodsTypeActivity for a result, and spec fills one row of the size list.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GoodsManageActivityTest extends MerchantScreens {

    @Test
    public void merchantBrowsesAddsEditsAndTakesDownGoods() throws Exception {
        loginAs("13800000002");
        GoodsManageActivity manage = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), GoodsManageActivity.class).putExtra("id", "2"));
        waitSeen(manage, "全价狗粮");
        tapRow(manage, "零食");
        waitSeen(manage, "洁齿磨牙棒");
        search(manage, "狗粮");
        // Searching 狗粮 must hide the 零食 item shown before.
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(manage).contains("洁齿磨牙棒"));

        tap(manage, R.id.iv_add);
        AddGoodsActivity add = open(AddGoodsActivity.class);
        type(add, R.id.tv_goods_name, "猫抓板");
        pickType(add, "玩具");
        type(add, R.id.et_goods_intro, "瓦楞纸");
        pickPhoto(add, R.id.iv_image);
        pickPhotoInto(add, R.id.gv_banner);
        spec(add, 0, "大号", "10", "39", "29");
        tap(add, R.id.tv_add_size);
        spec(add, 1, "小号", "20", "25", "19");
        tap(add, R.id.tv_right);
        AppRunner.waitFor(add::isFinishing);
        giveBack(manage, add);
        // The new goods are expected to get id 7; the 玩具 category is stored as type_id 3.
        String goods = call("app/goods/get_goods?goodsId=7");
        assertTrue(goods, goods.contains("\"goods_name\":\"猫抓板\"") && goods.contains("\"mode_name\":\"小号\"") && goods.contains("\"type_id\":3"));

        // An empty search word restores the full list before the 玩具 tab is chosen.
        search(manage, "");
        tapRow(manage, "玩具");
        waitSeen(manage, "猫抓板");
        tapRow(manage, "猫抓板");
        AddGoodsActivity edit = open(AddGoodsActivity.class);
        LinearLayout specs = edit.findViewById(R.id.ll_add_size);
        // The edit screen fills in the saved specs after opening, so the test waits for both rows
        // before deleting the second.
        AppRunner.waitFor(() -> specs.getChildCount() == 2);
        specs.getChildAt(1).findViewById(R.id.tv_size_del).performClick();
        // Row 0 keeps its name, stock and old price, and only the current price changes from 29 to
        // 25.
        spec(edit, 0, "大号", "10", "39", "25");
        tap(edit, R.id.tv_right);
        AppRunner.waitFor(edit::isFinishing);
        goods = call("app/goods/get_goods?goodsId=7");
        assertTrue(goods, goods.contains("\"price\":25") && !goods.contains("小号"));

        tapRow(manage, "猫抓板");
        AddGoodsActivity down = open(AddGoodsActivity.class);
        waitSeen(down, "下架");
        tap(down, R.id.tv_down);
        answerDialog("确定");
        AppRunner.waitFor(down::isFinishing);
        giveBack(manage, down);
        waitSeen(manage, "下架中");
        // State 1 is the taken-down state shown as 下架中.
        assertTrue(call("app/goods/get_goods?goodsId=7").contains("\"state\":1"));
    }

    @Test
    public void goodsWithoutRequiredFieldsAreRefused() throws Exception {
        loginAs("13800000002");
        AddGoodsActivity add = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), AddGoodsActivity.class));
        // Each refused tap must hit the next missing field, so the order of these steps follows
        // the form's check order.
        refused(add, "请输入商品名称");
        type(add, R.id.tv_goods_name, "狗窝");
        refused(add, "请选择商品分类");
        pickType(add, "主粮");
        type(add, R.id.et_goods_intro, "冬季保暖");
        refused(add, "请添加图片");
        pickPhoto(add, R.id.iv_image);
        refused(add, "请添加轮播图详情");
        pickPhotoInto(add, R.id.gv_banner);
        refused(add, "请输入规格名称");
        spec(add, 0, "标准", "0", "99", "79");
        // A stock of 0 is refused even when both prices are filled.
        refused(add, "库存不能为0");
        spec(add, 0, "标准", "5", "99", "");
        // An empty current price is refused after the stock check passes.
        refused(add, "请输入正确的实际价格");
        assertFalse(add.isFinishing());
        // A name search returning an empty data array shows that nothing was saved.
        assertTrue(call("app/goods/manager_goods_list?shopId=2&type=1&goodsName=" + enc("狗窝")).contains("\"data\":[]"));
    }

    /**
     * Taps save and requires the latest toast to name the expected reason.
     */
    private static void refused(AddGoodsActivity add, String why) {
        tap(add, R.id.tv_right);
        assertEquals(why, ShadowToast.getTextOfLatestToast());
    }

    private static void search(GoodsManageActivity manage, String word) {
        EditText box = manage.findViewById(R.id.et_search);
        box.setText(word);
        // Only the Enter key-down event is sent, and it must be enough to start the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRunner.idle();
    }

    private static void pickType(AddGoodsActivity add, String name) {
        tap(add, R.id.tv_goods_type);
        GoodsTypeActivity types = open(GoodsTypeActivity.class);
        waitSeen(types, name);
        tapRow(types, name);
        // The chosen category is handed back to the add screen as the type screen's result.
        giveBack(add, types);
    }

    /**
     * Rows are children of ll_add_size, and tv_add_size appends one, so row 1 exists only after
     * that tap. Each row holds a name, a stock, an old price and a current price.
     */
    private static void spec(AddGoodsActivity add, int row, String name, String stock, String oldPrice, String price) {
        View r = ((LinearLayout) add.findViewById(R.id.ll_add_size)).getChildAt(row);
        ((TextView) r.findViewById(R.id.et_size_name)).setText(name);
        ((TextView) r.findViewById(R.id.et_size_inventory)).setText(stock);
        ((TextView) r.findViewById(R.id.et_old_price)).setText(oldPrice);
        ((TextView) r.findViewById(R.id.et_now_price)).setText(price);
    }
}
