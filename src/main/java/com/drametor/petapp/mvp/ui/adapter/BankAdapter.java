/*
 * Lists bound bank cards in swipe-to-delete rows, with the card number masked. Row actions go out
 * over the default EventBus rather than through a callback. The delete button posts a DelBankEvent
 * with the card id, and a tap on the card posts the BankBean itself.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.event.DelBankEvent;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    /**
     * While true, each rebound row closes its open swipe menu, so the caller sets it and then
     * refreshes the list.
     */
    private boolean recover = false;

    public BankAdapter() {
        super(R.layout.adapter_bank);
    }

    public boolean isRecover() {
        return recover;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        helper.setText(R.id.tv_bind_type, item.getBank_name());


        String bank_card = item.getBank_card();
        // Numbers of 8 or more characters keep only their first and last four, so
        // "6222020200112233" is shown as "6222 **** **** 2233"; shorter numbers are shown in full.
        helper.setText(R.id.tv_bank_no, bank_card.length() >= 8 ? bank_card.substring(0, 4) + " **** **** " + bank_card.substring(bank_card.length() - 4, bank_card.length()) : bank_card);

        SwipeMenuLayout smLayout = helper.getView(R.id.swipe);
        if (recover) {
            smLayout.smoothClose();
        }
        helper.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new DelBankEvent(item.getId()));
            }
        });

        helper.setOnClickListener(R.id.ll_bank, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }

}
