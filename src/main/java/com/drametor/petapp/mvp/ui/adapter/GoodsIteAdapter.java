/*
 * Binds read-only order lines showing image, formatted price, name, spec and a quantity written as
 * "x" followed by the number. It has no click handling.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;

public class GoodsIteAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    public GoodsIteAdapter() {
        super(R.layout.item_adapter_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        ImageView iv_good_logo = helper.getView(R.id.iv_good_logo);
        GlideUtils.load(mContext, iv_good_logo, item.getImg());
        helper.setText(R.id.tv_goods_price, UIUtils.getMoney(item.getPrice()));
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_type, item.getMode_name());
        // A number of 2 displays as "x2".
        helper.setText(R.id.tv_goods_count, "x" + item.getNumber());
    }
}
