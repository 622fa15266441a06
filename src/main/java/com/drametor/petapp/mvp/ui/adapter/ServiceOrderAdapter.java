/*
 * Renders service order rows with publish time, a status text from OrderServiceStatus, name, type,
 * order number, quantity and total money. It then wires the actions from two inputs: the isShop
 * flag and the item's service_state. In shop mode the button bar is hidden, and a row opens
 * details only when its state is not 0. In customer mode, state 0 offers cancel and pay, 1 offers
 * view details, 2 offers evaluate, and any other state hides the bar. Every action is routed to
 * the ServiceListener set through setServiceListener.
 */
package com.drametor.petapp.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.config.OrderServiceStatus;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;

public class ServiceOrderAdapter extends BaseQuickAdapter<OrderServiceEntity, BaseViewHolder> {
    public ServiceOrderAdapter() {
        super(R.layout.adapter_service_order);
    }

    /**
     * Chooses between shop-side and customer-side rendering. It is read on every convert, so a
     * change shows only on rows bound afterwards, for example after notifyDataSetChanged.
     */
    public boolean isShop = false;

    public boolean isShop() {
        return isShop;
    }

    public void setShop(boolean shop) {
        isShop = shop;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderServiceEntity item) {
        helper.setText(R.id.tv_create_time, item.getPublish_time());
        helper.setText(R.id.tv_order_status, OrderServiceStatus.orderStatus(item.getService_state()));
        helper.setText(R.id.tv_service_name, item.getService_name());
        helper.setText(R.id.tv_service_des, item.getType_name());

        helper.setText(R.id.tv_service_no, String.format("订单号：%s", item.getOrder_number()));

        helper.setText(R.id.tv_service_count, String.format("数量:%s", item.getService_number()));
        // The same service_number fills both the per-item count and the summary line.
        helper.setText(R.id.tv_all_service_count, String.format("共 %s 件 合计", item.getService_number()));

        ShapeImageView view = helper.getView(R.id.iv_service_logo);

        GlideUtils.load(mContext, view, item.getImg());
        helper.setText(R.id.tv_all_service_price, UIUtils.getMoney(item.getMoney()));
        if (isShop) {
            // In BaseQuickAdapter, setGone with false sets the view to GONE, so shop rows show no
            // action buttons and take no space for them.
            helper.setGone(R.id.ll_btn, false);

            if (item.getService_state() != 0) {
                helper.itemView.setOnClickListener((v) -> {
                    serviceListener.see(item);

                });
            } else {
                helper.itemView.setOnClickListener(null);
            }
        } else {
            // The bar is made visible again because a recycled row may have had it hidden by the
            // shop branch or by an unknown state.
            helper.setVisible(R.id.ll_btn, true);


            // Example: with state 1, the cancel button is hidden, the pay button reads as view
            // details and its tap calls see. With state 0, both buttons show and call cancel and
            // pay.
            if (item.getService_state() == 0) {
                helper.setVisible(R.id.tv_cancle, true);
                helper.setText(R.id.tv_cancle, "取消订单");
                helper.setOnClickListener(R.id.tv_cancle, (v) -> {
                    serviceListener.cancel(item);
                });
                helper.setVisible(R.id.tv_pay, true);
                helper.setText(R.id.tv_pay, "付款");
                helper.setOnClickListener(R.id.tv_pay, (v) -> {
                    serviceListener.pay(item);
                });

            } else if (item.getService_state() == 1) {
                helper.setVisible(R.id.tv_cancle, false);
                helper.setVisible(R.id.tv_pay, true);
                helper.setText(R.id.tv_pay, "查看详情");
                helper.setOnClickListener(R.id.tv_pay, (v) -> {
                    serviceListener.see(item);
                });
            } else if (item.getService_state() == 2) {
                helper.setVisible(R.id.tv_cancle, false);
                helper.setVisible(R.id.tv_pay, true);
                helper.setText(R.id.tv_pay, "去评价");
                helper.setOnClickListener(R.id.tv_pay, (v) -> {
                    serviceListener.evalute(item);
                });
            } else {
                // Any state other than 0, 1 or 2 removes the whole button bar.
                helper.setGone(R.id.ll_btn, false);
            }
            // State 0 rows get their row listener cleared rather than left alone, because a
            // recycled view may still carry the see handler from an earlier item.
            if (item.getService_state() != 0) {
                helper.itemView.setOnClickListener((v) -> {
                    serviceListener.see(item);

                });
            } else {
                helper.itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Null until setServiceListener is called. Every button and row handler dereferences it when
     * clicked.
     */
    ServiceListener serviceListener;

    public void setServiceListener(ServiceListener serviceListener) {
        this.serviceListener = serviceListener;
    }

    public interface ServiceListener {
        public void pay(OrderServiceEntity entity);

        public void cancel(OrderServiceEntity entity);

        public void see(OrderServiceEntity entity);

        public void evalute(OrderServiceEntity entity);
    }
}
