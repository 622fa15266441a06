package com.drametor.petapp.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;

/**
 * Draws category chips whose look depends on the item's check flag: checked chips get a blue
 * background and white text, and the others get a white background and grey text.
 */
public class HomeTypeAdapter extends BaseQuickAdapter<TypeEntity, BaseViewHolder> {

    public HomeTypeAdapter() {
        super(R.layout.item_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeEntity item) {
        helper.setText(R.id.tv_type, item.getType_name());
        // Selection is read from the entity, so the caller must change isCheck and refresh for a
        // chip's look to change.
        helper.setBackgroundRes(R.id.tv_type, item.isCheck() ? R.drawable.shape_blue_5 : R.drawable.shape_white_5);
        helper.setTextColor(R.id.tv_type,
                ContextCompat.getColor(mContext, item.isCheck() ? R.color.white : R.color.c_939393));

    }
}
