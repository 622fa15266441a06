/*
 * Fills a ListView with read-only order lines from a list of GoodsListBean. Each row shows the
 * image, name, spec, formatted price and quantity. Rows are reused through a holder kept in the
 * view's tag, so a layout is inflated and bound with ButterKnife only when no recycled view is
 * supplied. Every call to getView rewrites all five fields, so a reused row never keeps an earlier
 * item's values.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;

import java.util.List;

public class GoodsOrderAdapter extends SimpleBaseAdapter<GoodsListBean> {

    public GoodsOrderAdapter(List<GoodsListBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GoodsViewHolser holser;
        if (view == null) {
            // Only a new row is inflated and bound; a recycled row reuses its holder from the tag
            // below.
            view = mInflater.inflate(R.layout.item_goods_order, null);
            holser = new GoodsViewHolser(view);
            view.setTag(holser);
        } else {
            holser = (GoodsViewHolser) view.getTag();
        }
        GoodsListBean bean = mList.get(i);
        GlideUtils.load(context, holser.ivGoodsLogo, bean.getImg());
        holser.tvGoodsName.setText(bean.getGoods_name());
        holser.tvGoodsContent.setText(bean.getMode_name());
        holser.tvGoodsPrice.setText(UIUtils.getMoney(bean.getPrice()));
        // %s formats the quantity as text, so 3 becomes "x3".
        holser.tvGoodsCount.setText(String.format("x%s", bean.getNumber()));
        return view;
    }

    public static class GoodsViewHolser {
        @BindView(R.id.iv_goods_logo)
        ShapeImageView ivGoodsLogo;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_content)
        TextView tvGoodsContent;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;

        public GoodsViewHolser(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
