/*
 * Shows a vertical list of images from URL strings, each stretched to the full screen width with
 * its height scaled to keep the picture's proportions and an 8dp bottom margin. Glide loads into a
 * plain target rather than into the view. The URL stored as a view tag tells the callback whether
 * the view still belongs to the item that started the load.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;

public class ContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ContentAdapter() {
        super(R.layout.adapter_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image_content);
        // The tag, keyed by the view's own id, records which URL this possibly recycled view
        // should show now.
        imageView.setTag(R.id.iv_image_content, item);
        Glide.with(mContext)
                .load(item)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // A load that finishes after the view was rebound to another URL is
                        // dropped, so a late image cannot land in the wrong row.
                        if (!item.equals(imageView.getTag(R.id.iv_image_content))) {
                            return;
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        //得到屏幕宽度
                        int w = layoutParams.width = ScreenUtils.getScreenWidth();
                        //获取图片对象的长度
                        int h = resource.getIntrinsicHeight();
                        // Integer scaling by the width ratio: a 1080-pixel screen and an 800x600
                        // drawable give 1080 * 600 / 800 = 810.
                        h = w * h / resource.getIntrinsicWidth();
                        layoutParams.height = h;
                        layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(8));
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageDrawable(resource);
                    }
                });

    }

}
