/*
 * Binds money records with a description, a formatted time, and an amount whose sign and colour
 * depend on type: type 1 shows as an outgoing "-" amount in black, any other type as "+" in red.
 */
package com.drametor.petapp.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.me.FinanceEntity;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.utils.ArmsUtils;

public class FinanceAdapter extends BaseQuickAdapter<FinanceEntity, BaseViewHolder> {
    public FinanceAdapter() {
        super(R.layout.adapter_finance);
    }

    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public boolean isOrder = false;

    @Override
    protected void convert(BaseViewHolder helper, FinanceEntity mFinanceBean) {
        helper.setText(R.id.tv_name, mFinanceBean.getDescription());
        helper.setText(R.id.tv_time, TimeUtils.getYYMMDDHHMM(mFinanceBean.getPublish_time()));
        // For example, type 1 with a getMoneys result of 12.00 shows -12.00, while type 0 or 2
        // with the same money shows +12.00.
        helper.setText(R.id.tv_money, (mFinanceBean.getType() == 1 ? "-" : "+") + UIUtils.getMoneys(mFinanceBean.getMoney()));
        helper.setTextColor(R.id.tv_money, ArmsUtils.getColor(mContext, mFinanceBean.getType() == 1 ? R.color.black : R.color.red));


    }
}
