/*
 * Shows saved delivery addresses and passes each row action to an AddressCallBack. A row shows the
 * contact name, the phone, and one address line made by joining province, city, area and detail
 * with no separator. It also shows a checked or unchecked icon for the default flag "Y". The
 * callback is called without a null check, so it must be set before any row is tapped.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.jess.arms.utils.ArmsUtils;

public class AddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    AddressCallBack callBack;

    public void setCallBack(AddressCallBack callBack) {
        this.callBack = callBack;
    }

    public AddressAdapter() {
        super(R.layout.adapter_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {

        helper.setText(R.id.tv_income_name , item.getContactName())
                .setText(R.id.tv_income_phone , item.getPhone())
                .setText(R.id.tv_income_address , item.getProvinces() + item.getCitys() + item.getAreas() + item.getAddress());
        // Tapping the default marker on the address that is already the default does nothing; any
        // other row asks the callback to make it the default by id.
        helper.setOnClickListener(R.id.cb_default, view -> {
            if (item.getAddressDefault().equals("Y")){
                return;
            }
            callBack.setDefault(item.getId());

        });

        TextView tv = (TextView) helper.getView(R.id.cb_default);
        Drawable drawablebyResource = ArmsUtils.getDrawablebyResource(mContext, item.getAddressDefault().equals("Y") ? R.mipmap.cb_cart_check : R.mipmap.cb_cart_uncheck);
        // setCompoundDrawables draws the drawable using its own bounds, so the bounds are set to
        // the drawable's minimum size first or the icon would not show.
        drawablebyResource.setBounds(0 , 0 , drawablebyResource.getMinimumWidth() , drawablebyResource.getMinimumHeight());
        tv.setCompoundDrawables(drawablebyResource , null , null , null);

        helper.setOnClickListener(R.id.iv_delete, view -> callBack.del(item.getId()));

        // A tap on the whole row hands the entry back through onBack, while the edit icon goes to
        // click.
        helper.itemView.setOnClickListener(view -> callBack.onBack(item));

        helper.setOnClickListener(R.id.iv_edit, view -> callBack.click(item));

    }



    public interface AddressCallBack {
        /**
         * 设置默认地址
         * @param id
         */
        void setDefault(int id);

        /**
         * 删除
         * @param id
         */
        void del(int id);

        /**
         * 修改
         * @param item
         */
        void click(AddressEntity item);

        /**
         * 点击返回
         * @param item
         */
        void onBack(AddressEntity item);
    }
}
