/*
 * Fills a three-column grid with image URLs. A tap on any cell opens a full-screen pager showing
 * all the images, starting at the one tapped.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.circle.BigImagePagerActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends SimpleBaseAdapter<String> {

    public ImageAdapter(List<String> mList, Context context) {
        super(mList, context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the recycled view argument is not used, so each
        // cell gets fresh layout params and a fresh listener.
        View inflate = mInflater.inflate(R.layout.item_image, null);
        ShapeImageView iv_image = inflate.findViewById(R.id.iv_image);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // square cells, three per row
        int screen = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
        params.width = screen / 3;
        params.height = screen / 3;
        iv_image.setLayoutParams(params);
        GlideUtils.load(context, iv_image, mList.get(i));
        iv_image.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            // Bundle.putStringArrayList needs an ArrayList, so the URLs are copied into one; i is
            // the index of the cell that was tapped.
            ArrayList<String> lists = new ArrayList<>();
            lists.addAll(mList);
            extras.putStringArrayList("imgurls", lists);
            extras.putInt("position", i);
            UIUtils.jumpToPage(BigImagePagerActivity.class, extras);
        });
        return inflate;
    }
}
