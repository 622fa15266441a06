/*
 * Binds a list of day labels and paints the checked day white and the rest light grey. The colour
 * comes only from each entity's check flag, so changing the selection means updating the flags and
 * rebinding the affected rows.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.time.DayEntity;

public class DayAdapter extends BaseQuickAdapter<DayEntity, BaseViewHolder> {


    public DayAdapter() {
        super(R.layout.adapter_day);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayEntity item) {
        TextView textView = helper.getView(R.id.tv_type_name);
        textView.setText(item.getDay());
        textView.setBackgroundColor(item.isCheck() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.c_f7f7f7));
    }
}
