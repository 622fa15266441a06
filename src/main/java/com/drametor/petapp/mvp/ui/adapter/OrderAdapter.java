/*
 * Renders a customer order row: order number, status text, delivery fee, a styled goods count and
 * total, and a nested list of the order's goods. setStatus then picks the action buttons for the
 * order state. Their taps go to the ServiceListener set by the host, so setServiceListener must be
 * called before any button is tapped. A tap on the row or on a goods line opens GoodsOrderActivity
 * for the order id. isPlatform changes the buttons shown in state 2 and is passed on to the detail
 * page.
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

public class OrderAdapter extends BaseQuickAdapter<OrderServiceEntity, BaseViewHolder> {

    /**
     * Read when a row is bound and read again at tap time by the detail-page lambdas. Changing it
     * affects the next tap at once, but the visible buttons only change when the row is rebound.
     */
    public boolean isPlatform=false;

    public OrderAdapter() {
        super(R.layout.adapter_order);
    }

    public boolean isPlatform() {
        return isPlatform;
    }

    public void setPlatform(boolean platform) {
        isPlatform = platform;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderServiceEntity item) {
        MyListView lvGoods = helper.getView(R.id.lv_goods);
        helper.setText(R.id.tv_order_no, String.format("订单号:%s", item.getOrder_number()));
        helper.setText(R.id.tv_order_status, OrderStatus.getStatus(item.getState()));
        // A freight of zero or less shows the free-delivery text instead of an amount.
        if (item.getFreight() > 0)
            helper.setText(R.id.tv_order_send_money, String.format("配送费:%s", UIUtils.getMoney(item.getFreight())));
        else
            helper.setText(R.id.tv_order_send_money, "免配送费");

        String text = String.format("共 %s 件 合计 %s", item.getGoodsSum(), UIUtils.getMoney(item.getMoney()));

        SpannableString spannableString = new SpannableString(text);
        // The span starts two characters after "合计", which is the length of that word, so only the
        // space and amount after it are coloured red. Example: with a goods sum of 3 the text
        // begins "共 3 件 合计 ", "合计" starts at index 6, and both spans run from index 8 to the end.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red)), text.indexOf("合计") + 2, text.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), text.indexOf("合计") + 2, text.length(), 0);

        helper.setText(R.id.tv_order_goods_money, spannableString);
        // A new GoodsOrderAdapter is built on every bind, so a recycled row's nested list always
        // shows this order's goods.
        GoodsOrderAdapter goodsOrderAdapter = new GoodsOrderAdapter(item.getGoodsList(), mContext);
        lvGoods.setAdapter(goodsOrderAdapter);
        helper.setVisible(R.id.ll_user, true);
        setStatus(helper, item);

        // Tapping a goods line opens the detail page with type 0 and the order id. Unlike the row
        // click below, it does not pass isPlatform.
        lvGoods.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putInt("id", item.getId());
            UIUtils.jumpToPage(GoodsOrderActivity.class, bundle);
        });

    }

    /**
     * Sets the buttons for each state. State 0 shows cancel and pay. State 1 shows remind to ship.
     * State 2 shows after-sale and confirm receipt. State 3 shows review. State 4 shows the
     * after-sale status and a details button. Any other state hides both buttons. Every branch
     * sets the visibility of both buttons, because a recycled row would otherwise keep the
     * previous order's buttons.
     */
    private void setStatus(BaseViewHolder helper, OrderServiceEntity item) {
        if (item.getState() == 0) {
            helper.setVisible(R.id.ll_btn, true);
            helper.setVisible(R.id.tv_cancle, true);
            helper.setText(R.id.tv_cancle, "取消订单");
            helper.setOnClickListener(R.id.tv_cancle, view -> serviceListener.cancel(item));
            helper.setVisible(R.id.tv_pay, true);
            helper.setText(R.id.tv_pay, "付款");
            helper.setOnClickListener(R.id.tv_pay, view -> serviceListener.pay(item));
        } else if (item.getState() == 1) {
            helper.setVisible(R.id.ll_btn, true);
            helper.setVisible(R.id.tv_cancle, false);
            helper.setVisible(R.id.tv_pay, true);
            helper.setText(R.id.tv_pay, "提醒发货");
            helper.setOnClickListener(R.id.tv_pay, view -> serviceListener.altert(item));
        } else if (item.getState() == 2) {
            helper.setVisible(R.id.ll_btn, true);
            // When isPlatform is true only the confirm-receipt button is shown in this state.
            if(isPlatform)
                helper.setVisible(R.id.tv_cancle,false);
            else
            {
                helper.setVisible(R.id.tv_cancle, true);
                helper.setText(R.id.tv_cancle, "申请售后");
            }

            helper.setOnClickListener(R.id.tv_cancle, view -> serviceListener.applySale(item));
            helper.setVisible(R.id.tv_pay, true);
            helper.setText(R.id.tv_pay, "确认收货");
            helper.setOnClickListener(R.id.tv_pay, view -> serviceListener.sureCome(item));
        } else if (item.getState() == 3) {
            helper.setVisible(R.id.ll_btn, true);
            helper.setVisible(R.id.tv_cancle, false);
            helper.setVisible(R.id.tv_pay, true);
            helper.setText(R.id.tv_pay, "去评价");
            helper.setOnClickListener(R.id.tv_pay, view -> serviceListener.evalute(item));
        } else if (item.getState() == 4) {
            // Replaces the status text set in convert with the after-sale state, which is why
            // convert calls setStatus after that setText.
            helper.setText(R.id.tv_order_status, SaleConfig.getState(item.getAfter_state()));
            // setGone takes a visible flag, so true keeps the button bar shown here, while false
            // in the last branch removes the bar from the layout.
            helper.setGone(R.id.ll_btn, true);
            helper.setVisible(R.id.tv_cancle, false);
            helper.setVisible(R.id.tv_pay, true);
            helper.setText(R.id.tv_pay, "查看详情");
            helper.setOnClickListener(R.id.tv_pay, view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putInt("id", item.getId());
                bundle.putBoolean("extra",isPlatform);
                UIUtils.jumpToPage(GoodsOrderActivity.class, bundle);
            });
        } else {
            helper.setGone(R.id.ll_btn, false);
            helper.setVisible(R.id.tv_cancle, false);
            helper.setVisible(R.id.tv_pay, false);
        }

        // Whatever the state, a tap on the row opens the detail page with type 0, the order id,
        // and isPlatform under "extra".
        helper.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putInt("id", item.getId());
            bundle.putBoolean("extra",isPlatform);
            UIUtils.jumpToPage(GoodsOrderActivity.class, bundle);
        });
    }


    /**
     * Receives the order whose button was tapped. The host performs the action; this adapter only
     * dispatches it.
     */
    public interface ServiceListener {
        void cancel(OrderServiceEntity orderTreasureEntity);

        void pay(OrderServiceEntity orderTreasureEntity);

        void altert(OrderServiceEntity orderTreasureEntity);

        void sureCome(OrderServiceEntity orderTreasureEntity);

        void evalute(OrderServiceEntity orderTreasureEntity);

        void applySale(OrderServiceEntity orderTreasureEntity);

        void del(OrderServiceEntity orderTreasureEntity);
    }

    /**
     * Null until setServiceListener is called; every button lambda calls it without a null check.
     */
    ServiceListener serviceListener;

    public void setServiceListener(ServiceListener serviceListener) {
        this.serviceListener = serviceListener;
    }
}
