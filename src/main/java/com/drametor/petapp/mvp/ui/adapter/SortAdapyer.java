/*
 * Each SortEntity row shows its type name above a MyGridView. The grid is filled by a new
 * SortItemAdapter built over that entity's type_list on every bind, so the grid always reflects
 * the list the row currently holds.
 */
package com.drametor.petapp.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.home.SortEntity;
import com.drametor.petapp.widget.MyGridView;

public class SortAdapyer extends BaseQuickAdapter<SortEntity, BaseViewHolder> {

    public SortAdapyer() {
        super(R.layout.adapter_sort);


    }

    @Override
    protected void convert(BaseViewHolder helper, SortEntity item) {
        helper.setText(R.id.tv_type_name, item.getType_name());

        MyGridView sortGv = helper.getView(R.id.gv_sort);
        SortItemAdapter adapter = new SortItemAdapter(item.getType_list(), mContext);


        sortGv.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }
}
