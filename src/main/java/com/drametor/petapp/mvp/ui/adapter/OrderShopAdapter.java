/*
 * Renders an order row for the shop side, using the same adapter_order layout as the customer
 * list. The row shows the shop status text, the publish time, the styled goods total and the
 * nested goods list, and hides the delivery fee. setStatus chooses shop actions by state and sends
 * them to the ServiceListener, which must be set before any button is tapped. Taps on the row and
 * on goods lines open GoodsOrderActivity with type 1 and the order id.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.config.OrderStatus;
import com.drametor.petapp.config.SaleConfig;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.ui.activity.me.GoodsOrderActivity;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyListView;

public class OrderShopAdapter extends BaseQuickAdapter<OrderServiceEntity, BaseViewHolder> {

    public OrderShopAdapter() {
        super(R.layout.adapter_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderServiceEntity item) {
        MyListView lvGoods = helper.getView(R.id.lv_goods);

        helper.setText(R.id.tv_shop_order_status, OrderStatus.getShopStatus(item.getState()));
        helper.setVisible(R.id.tv_order_send_money,false);

        // The field named for the order number is filled with the publish time.
        helper.setText(R.id.tv_shop_order_no,item.getPublish_time());

        String text = String.format("共 %s 件 合计 %s", item.getGoodsSum(), UIUtils.getMoney(item.getMoney()));
        SpannableString spannableString = new SpannableString(text);
        // As in the customer list, both spans start just past "合计" and cover the space and the
        // amount. For a goods sum of 3 they run from index 8 to the end.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red)), text.indexOf("合计") + 2, text.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), text.indexOf("合计") + 2, text.length(), 0);
        helper.setText(R.id.tv_order_goods_money, spannableString);
        // A fresh nested adapter on every bind keeps recycled rows from showing another order's
        // goods.
        GoodsOrderAdapter goodsOrderAdapter = new GoodsOrderAdapter(item.getGoodsList(), mContext);
        lvGoods.setAdapter(goodsOrderAdapter);
        helper.setVisible(R.id.ll_shop, true);

        lvGoods.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("id", item.getId());
            UIUtils.jumpToPage(GoodsOrderActivity.class, bundle);
        });
        // Called last, so that in state 4 it can replace the status text set above.
        setStatus(helper, item);
    }

    /**
     * Shop actions by state. State 0 offers cancel. State 1 offers cancel and confirm shipment.
     * States 2 and 3 hide the bar. State 4 shows the after-sale status, plus refuse and accept
     * buttons only when after_state is 1. Any other state hides the bar.
     */
    private void setStatus(BaseViewHolder helper, OrderServiceEntity item) {
        if (item.getState() == 0) {
            helper.setVisible(R.id.ll_btn, true);
            helper.setVisible(R.id.tv_cancle, false);
            helper.setVisible(R.id.tv_pay, true);
            // In state 0 the right-hand tv_pay view carries the cancel action and tv_cancle stays
            // hidden.
            helper.setText(R.id.tv_pay, "取消订单");
            helper.setOnClickListener(R.id.tv_pay, view -> serviceListener.cancel(item));
        } else if (item.getState() == 1) {
            helper.setVisible(R.id.ll_btn, true);
            helper.setVisible(R.id.ll_btn, true);
            helper.setVisible(R.id.tv_cancle, true);
            helper.setText(R.id.tv_cancle, "取消订单");
            helper.setOnClickListener(R.id.tv_cancle, view -> serviceListener.cancel(item));
            helper.setVisible(R.id.tv_pay,true);
            helper.setText(R.id.tv_pay, "确认发货");
            helper.setOnClickListener(R.id.tv_pay, view -> serviceListener.sureSend(item));
        } else if (item.getState() == 2) {
            helper.setVisible(R.id.tv_cancle, false);
            helper.setVisible(R.id.tv_pay, false);
            helper.setGone(R.id.ll_btn, false);
        } else if (item.getState() == 3) {
            // Only the bar is hidden here. The buttons inside keep whatever visibility a recycled
            // row left them, which is not seen while the bar is gone.
            helper.setGone(R.id.ll_btn, false);
        } else if (item.getState() == 4) {
            helper.setText(R.id.tv_shop_order_status, SaleConfig.getShopState(item.getAfter_state()));
            // Only after_state 1 gets refuse and accept buttons; any other after-sale state
            // removes the bar.
            if(item.getAfter_state()==1)
            {
                helper.setVisible(R.id.ll_btn, true);
                helper.setVisible(R.id.tv_cancle, true);
                helper.setText(R.id.tv_cancle, "拒绝售后");
                helper.setOnClickListener(R.id.tv_cancle, view -> serviceListener.refued(item));
                helper.setVisible(R.id.tv_pay, true);
                helper.setText(R.id.tv_pay, "同意售后");
                helper.setOnClickListener(R.id.tv_pay,view -> serviceListener.agree(item));
            }
            else
                helper.setGone(R.id.ll_btn, false);

        } else
            helper.setGone(R.id.ll_btn, false);
        // A tap anywhere on the row opens the detail page with type 1; no isPlatform flag is
        // passed.
        helper.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("id", item.getId());
            UIUtils.jumpToPage(GoodsOrderActivity.class, bundle);
        });
    }


    /**
     * Receives the order whose shop action was tapped; the host performs the action.
     */
    public interface ServiceListener {
        void cancel(OrderServiceEntity orderTreasureEntity);

        void sureSend(OrderServiceEntity orderTreasureEntity);

        void refued(OrderServiceEntity orderTreasureEntity);

        void agree(OrderServiceEntity orderTreasureEntity);
    }

    ServiceListener serviceListener;

    public void setServiceListener(ServiceListener serviceListener) {
        this.serviceListener = serviceListener;
    }
}
