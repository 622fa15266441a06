/*
 * Loads images into ImageViews with Glide using shared request options. These show a flat colour
 * drawable while loading, on error and when the source is null, and cache both original and
 * transformed images on disk. Variants add rounded corners, a circle crop or a custom error
 * drawable.
 */
package com.drametor.petapp.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drametor.petapp.R;
import com.drametor.petapp.widget.CornersTransform;
import com.jess.arms.utils.ArmsUtils;

public class GlideUtils {
    public static void load(Context context, ImageView imageView, String url) {
        // placeholder shows while loading, error on failure and fallback when url is null; all
        // three use the c_f7f7f7 colour here.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)))
                .error(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)));
        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadRadio(Context context, ImageView imageView, String url, int radius) {
        // Same options as load, plus a CornersTransform with the given radius applied to the
        // loaded image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)))
                .error(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CornersTransform(radius))
                .fallback(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)));
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }


    public static void load(Context context, ImageView imageView, String url, int error) {
        // error here is a drawable resource id shown on failure instead of the colour drawable.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(error)
                .fallback(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)));
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void load(Context context, ImageView imageView, Uri uri) {
        // Same as load with a String, but for a Uri source such as a content or file Uri.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)))
                .error(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(new ColorDrawable(ArmsUtils.getColor(context, R.color.c_f7f7f7)));
        Glide.with(context).load(uri).apply(requestOptions).into(imageView);
    }

    public static void loadCircle(Context context, ImageView imageView, String url) {
        // Uses the white colour for placeholder, error and fallback, and circleCrop crops the
        // image into a circle.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(ArmsUtils.getColor(context, R.color.white)))
                .error(new ColorDrawable(ArmsUtils.getColor(context, R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .optionalCircleCrop()
                .fallback(new ColorDrawable(ArmsUtils.getColor(context, R.color.white)));
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadCircle(Context context, ImageView imageView, int url) {
        // url is a drawable resource id here, and no placeholder, error or fallback is set.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .optionalCircleCrop();
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

}
