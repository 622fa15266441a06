/*
 * Binds store reviews: reviewer avatar and name, formatted publish time, text, star rating and an
 * image grid. A fresh ImageAdapter is created on each bind, so the grid always reflects the review
 * currently bound to the recycled view.
 */
package com.drametor.petapp.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.ShapeImageView;

public class EvaluteAdapter extends BaseQuickAdapter<EvaluteEntity, BaseViewHolder> {


    public EvaluteAdapter() {
        super(R.layout.adapter_evalute);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluteEntity item) {
        ShapeImageView headIv = helper.getView(R.id.iv_user_head);
        GlideUtils.loadCircle(mContext, headIv, item.getImg());
        helper.setText(R.id.iv_user_name, item.getName());
        helper.setText(R.id.tv_evalute_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        helper.setText(R.id.tv_comment_content, item.getContent());
        MyGridView gv = helper.getView(R.id.gv_image);
        helper.setRating(R.id.rt_store_evalute, item.getStar());
        // Image URLs come from splitting the review's stored image string with the same helper the
        // circle feed uses.
        ImageAdapter imageAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(item.getCom_img()), mContext);
        gv.setAdapter(imageAdapter);


    }
}
