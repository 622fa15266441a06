/*
 * Loads each banner image with Glide into its ImageView, showing a flat c_f7f7f7 fill while
 * loading and again if loading fails.
 */
package com.drametor.petapp.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drametor.petapp.R;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader; banner paths are image URL strings.
 */
public class MyImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // DiskCacheStrategy.ALL caches both the downloaded data and the resized result, so
        // revisiting a banner reuses disk copies.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)))
                .error(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The path object goes to Glide unchanged, and Glide.with(context) ties the request to
        // that context's lifecycle.
        Glide.with(context).load(path).apply(requestOptions).into(imageView);
    }
}
