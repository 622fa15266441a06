/*
 * Binds each ServiceEntity into a service-management row: the logo is loaded through GlideUtils,
 * then the name, a category line and a formatted price whose first character is scaled down.
 * Tapping a row passes the bound entity to the ServiceCallBack stored by setCallBack. The click
 * handler calls that field directly, so setCallBack has to run before any row is tapped.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;

public class ServiceManageAdapter extends BaseQuickAdapter<ServiceEntity, BaseViewHolder> {
    public ServiceManageAdapter() {
        super(R.layout.adapter_manage_service);
    }

    /**
     * Stays null until setCallBack is called. It is read at click time rather than at bind time,
     * so replacing it also changes what rows that are already bound report.
     */
    ServiceCallBack callBack;

    @Override
    protected void convert(BaseViewHolder helper, ServiceEntity item) {
        ShapeImageView ivView = helper.getView(R.id.iv_service_logo);
        GlideUtils.load(mContext, ivView, item.getImg());
        helper.setText(R.id.tv_service_name, item.getService_name());
        helper.setText(R.id.tv_service_des, String.format("服务分类:%s", item.getType_name()));

        TextView priceView = helper.getView(R.id.tv_service_price);
        // The span runs from 0 to 1, so it covers only the first character of whatever
        // UIUtils.getMoney returns.
        SpannableString spannableString = new SpannableString(UIUtils.getMoney(item.getPrice()));
        // shrink the leading currency symbol
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
        priceView.setText(spannableString);

        // The listener is replaced on every bind, so a recycled row reports the entity it now
        // shows, not one it showed before.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onItemClick(item);
            }
        });
    }

    public void setCallBack(ServiceCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ServiceCallBack {
        public void onItemClick(ServiceEntity serviceEntity);
    }
}
