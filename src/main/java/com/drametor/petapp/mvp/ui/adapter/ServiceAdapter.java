/*
 * Binds each ServiceEntity to a service card. The card shows an image loaded through GlideUtils,
 * the name, the type, a paid-count line, a price with its first character drawn smaller, and an
 * optional type header. Tapping the card opens ServiceInfoActivity with the service id.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.mvp.ui.activity.home.ServiceInfoActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;

public class ServiceAdapter extends BaseQuickAdapter<ServiceEntity, BaseViewHolder> {

    public ServiceAdapter() {
        super(R.layout.adapter_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceEntity item) {
        ShapeImageView sivLogo=helper.getView(R.id.iv_service_logo);
        GlideUtils.load(mContext,sivLogo,item.getImg());

        helper.setText(R.id.tv_service_name,item.getService_name());
        helper.setText(R.id.tv_service_des,item.getType_name());
        // The service number is formatted with "%s", so whatever getService_number returns is
        // shown as text before "人付款".
        helper.setText(R.id.tv_service_count,String.format("%s人付款",item.getService_number()));

        SpannableString spannableString = new SpannableString(UIUtils.getMoney(item.getPrice()));
        // The span covers only index 0 to 1, so just the first character of the formatted money is
        // drawn at half size. The money string must be at least one character long or setSpan
        // throws.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, 0);
        helper.setText(R.id.tv_service_price, spannableString);

        // setGone takes a visible flag: isShow true shows the type header, and false removes it
        // from the layout.
        helper.setGone(R.id.tv_type_name,item.isShow());
        helper.setText(R.id.tv_type_name,item.getType_name());

        helper.itemView.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            // Only the id is passed; ServiceInfoActivity receives it under the key "id".
            bundle.putInt("id",item.getId());
            UIUtils.jumpToPage(ServiceInfoActivity.class,bundle);
        });
    }
}
