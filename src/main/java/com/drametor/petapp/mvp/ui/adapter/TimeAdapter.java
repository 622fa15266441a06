/*
 * Binds DayEntity rows: the day text, plus a check icon that is visible only while the entity is
 * checked.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.time.DayEntity;

public class TimeAdapter extends BaseQuickAdapter<DayEntity, BaseViewHolder> {
    public TimeAdapter() {
        super(R.layout.adapter_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayEntity item) {
        TextView timeView = helper.getView(R.id.tv_type_name);
        timeView.setText(item.getDay());
        if (item.isCheck()) {
            // Both branches set visibility because a recycled row keeps the icon state from its
            // last item. setVisible with false makes the icon invisible but keeps its space.
            helper.setVisible(R.id.iv_type_check, true);
        } else {
            helper.setVisible(R.id.iv_type_check, false);

        }
    }
}
