/*
 * Shows the shopping cart grouped by shop, one row per shop with its goods in a nested list driven
 * by GoodsItemAdapter. Each row computes a subtotal of the checked goods with BigDecimal, asks
 * UIUtils.getPirce for the discount from the shop's preferential JSON, and shows the discount and
 * the remaining total. The shop checkbox checks or unchecks every item and then rebinds to
 * recompute the totals. Settling sends a copy of the shop that holds only the checked goods to
 * CommitOrderActivity.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.shop.PreferentialBean;
import com.drametor.petapp.mvp.http.entity.shop.PreferentialParams;
import com.drametor.petapp.mvp.ui.activity.home.CommitOrderActivity;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyListView;
import com.drametor.petapp.widget.MyToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartEntity, BaseViewHolder> {

    public CartAdapter() {
        super(R.layout.adapter_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartEntity item) {

        helper.setText(R.id.tv_shop_name , item.getShop_name());

        TextView tvLable = helper.getView(R.id.tv_active_lable);
        // Sets the label background's alpha to 30 out of 255, making it faint.
        tvLable.getBackground().setAlpha(30);

        /*判断是否打折*/
        TextView tvCondition = helper.getView(R.id.tv_store_condition);
        condition(item ,tvCondition);

        helper.setChecked(R.id.cb_store , item.isCheck());

        MyListView listView = helper.getView(R.id.lv_goods);
        listView.setFocusableInTouchMode(false);
        listView.requestFocus();
        // A new goods adapter is built on every bind, tagged with the shop id, over this shop's
        // goods list.
        GoodsItemAdapter goodsAdapter = new GoodsItemAdapter(item.getGoodsList() , mContext);
        goodsAdapter.setShopId(item.getShop_id());
        listView.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();

        // Example: checked goods 2 × 30 and 1 × 15 give a subtotal of 75; if getPirce returns 10,
        // the row shows the discount 10 and a total of 65.
        double discountsMoney = UIUtils.getPirce(showMoney(item.getGoodsList()) ,item.getPreferential()).doubleValue();

        if (discountsMoney > 0){
            helper.setVisible(R.id.tv_discounts_money ,true);
            helper.setText(R.id.tv_discounts_money , String.format("已优惠%s", UIUtils.getMoney(discountsMoney)));
        }else {
            // With no positive discount the label is hidden, so a recycled row does not show the
            // value from another shop.
            helper.setVisible(R.id.tv_discounts_money ,false);
        }
        helper.setText(R.id.tv_all_money , String.format("合计:%s" , UIUtils.getMoney(showMoney(item.getGoodsList()).subtract(new BigDecimal(discountsMoney)).doubleValue())));

        helper.setOnCheckedChangeListener(R.id.cb_store,  (buttonView, isChecked) -> {
            // Ignores changes the user did not make, such as setChecked while the row is rebound,
            // so that only a real tap rewrites the goods' check flags.
            if (!buttonView.isPressed()) {
                return;
            }
            item.setCheck(isChecked);
            for (GoodsListBean goodsListBean : item.getGoodsList()) {
                goodsListBean.setCheck(isChecked);
            }
            showMoney(item.getGoodsList());
            // Rebinds all rows so that the nested goods checkboxes and the totals reflect the new
            // flags.
            notifyDataSetChanged();
        });

        helper.setOnClickListener(R.id.tv_to_settle,  v -> {
            List<GoodsListBean> listBeans = new ArrayList<>();
            for (GoodsListBean goodsListBean : item.getGoodsList()) {
                if (goodsListBean.isCheck()) {
                    listBeans.add(goodsListBean);
                }
            }
            // Settling with no checked goods only shows a toast and opens nothing.
            if (listBeans.size() == 0){
                MyToast.show("请选择购买商品");
                return;
            }
            // Passes a copy holding only the checked goods, so the shop keeps all its goods here.
            CartEntity order = JSONObject.parseObject(JSONObject.toJSONString(item), CartEntity.class);
            order.setGoodsList(listBeans);
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", order);
            UIUtils.jumpToPage(CommitOrderActivity.class, bundle);
        });

        helper.setOnClickListener(R.id.tv_shop_name,  v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getShop_id());
            // Opens the store page for this shop id with the boolean extra set to false.
            bundle.putBoolean("extra",  false);
            UIUtils.jumpToPage(StoreActivity.class,bundle);
        });

    }

    /**
     * Sums price × number over checked goods only and returns 0 for an empty or all-unchecked
     * list.
     */
    private BigDecimal showMoney(List<GoodsListBean> data) {
        BigDecimal m = BigDecimal.ZERO;
        for (GoodsListBean datum : data) {
            if (datum.isCheck()) {
                m = m.add(new BigDecimal(datum.getPrice()).multiply(new BigDecimal(datum.getNumber())));
            }
        }
        return m;

    }

    /**
     * 解析打折信息
     * @param item
     * @param tv
     */
    private void condition(CartEntity item ,  TextView tv) {
        // Parses the preferential JSON. When parsing yields null the text view is left as it was;
        // when shopReduce is null the text is set to an empty string.
        PreferentialParams params = JSONObject.parseObject(item.getPreferential(), PreferentialParams.class);
        if (params != null){
            List<PreferentialBean> preferential = params.getShopReduce();
            StringBuilder sb = new StringBuilder();
            if (preferential != null){
                for (int i = 0; i < preferential.size(); i++) {
                    // Joins the rules with commas and leaves no trailing comma: rules (100,10) and
                    // (200,30) give "满100减10,满200减30".
                    if (i == preferential.size() - 1){
                        sb.append(String.format("满%s减%s" , preferential.get(i).getPrice() , preferential.get(i).getReducePrice()));
                    }else {
                        sb.append(String.format("满%s减%s" , preferential.get(i).getPrice() , preferential.get(i).getReducePrice()) + ",");
                    }

                }

            }
            tv.setText(sb.toString());
        }
    }
}
