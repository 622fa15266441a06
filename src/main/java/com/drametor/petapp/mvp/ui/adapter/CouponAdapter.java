/*
 * Binds coupon cards whose look depends on state: 0 gets the usable background and black text, 1
 * the used background and grey text. Every card then shows the formatted end date, a
 * spend-and-reduce condition and the reduction amount with its digits enlarged. Tapping a card in
 * state 0 posts that Coupon on the default EventBus; taps in other states do nothing.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.me.Coupon;
import com.drametor.petapp.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    public CouponAdapter() {
        super(R.layout.adapter_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        // States other than 0 and 1 match neither branch and keep whatever background and colours
        // the recycled view had.
        if (item.getState() == 0) {
            helper.setBackgroundRes(R.id.rl_coupon_bg, R.mipmap.ic_coupon_user);
            helper.setTextColor(R.id.tv_coupon_name, ContextCompat.getColor(mContext, R.color.black));
            helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(mContext, R.color.black));
            helper.setText(R.id.tv_coupon_condtion, "满500元可使用");
        } else if (item.getState() == 1) {
            helper.setBackgroundRes(R.id.rl_coupon_bg, R.mipmap.ic_coupon_over);
            helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(mContext, R.color.c_a6a6a6));
            helper.setTextColor(R.id.tv_coupon_name, ContextCompat.getColor(mContext, R.color.c_a6a6a6));
            helper.setText(R.id.tv_coupon_condtion, "已使用");
        }
        helper.setText(R.id.tv_coupon_time, String.format("有效期至%s", TimeUtils.getYYMMDD(item.getEnd_time())));
        // This runs after the state branch for every state, so the condition view ends up showing
        // the price and reduction filled into this pattern.
        helper.setText(R.id.tv_coupon_condtion, String.format("满%s元减%s元", item.getPrice(), item.getReduce_price()));

        TextView tvMoney = helper.getView(R.id.tv_coupon_money);
        spanStr(tvMoney, "¥" + item.getReduce_price());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getState() == 0) {
                    EventBus.getDefault().post(item);
                }
            }
        });
    }

    /**
     * Enlarges everything after the first character by about 1.58 times. In "¥20" the symbol keeps
     * the base size and "20" is scaled, and the prepended symbol guarantees the start index 1 lies
     * within the string.
     */
    private void spanStr(TextView tv, String money) {
        SpannableString spannableString = new SpannableString(money);
        spannableString.setSpan(new RelativeSizeSpan(1.57692308f), 1, money.length(), 0);
        tv.setText(spannableString);
    }
}
