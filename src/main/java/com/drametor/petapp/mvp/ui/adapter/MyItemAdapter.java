/*
 * Fills an item_my row from an ItemEntity. The entity's name goes into the text view, and getRes
 * is used as the drawable resource id for the image view.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.shop.ItemEntity;

public class MyItemAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

    public MyItemAdapter() {
        super(R.layout.item_my);
    }
    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        TextView textView= helper.getView(R.id.tv_item);
        textView.setText(item.getName());
        helper.setImageResource(R.id.iv_item,item.getRes());
    }
}
