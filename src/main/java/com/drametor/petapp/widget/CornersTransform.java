/*
 * Draws the source bitmap into a pooled bitmap of the requested output size. A shader scales the
 * source until it covers the whole target and centres it, and a rounded rectangle clips the
 * corners. The radius is converted from dp to pixels with the system display density. equals,
 * hashCode and updateDiskCacheKey all depend only on the ID string and the radius, so Glide treats
 * two instances with the same radius as one transformation when it looks up cached results.
 */
package com.drametor.petapp.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops to the target size and rounds the corners. The radius
 * is in dp.
 */
public class CornersTransform extends BitmapTransformation {
    /**
     * Part of both hashCode and the disk cache key, so changing it stops earlier cached results
     * from being found.
     */
    private static final String ID = "com.drametor.petapp.widget.CornersTransform";
    private final int radius;

    public CornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // ARGB_8888 with alpha is needed because the pixels outside the rounded rectangle must
        // stay transparent.
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        // The larger ratio makes the scaled source cover both sides, and the overflow is cut off.
        // For example, a 200x100 source into 100x100 gives ratios 0.5 and 1.0, so the scale is 1.0
        // and x is shifted by (100 - 200) / 2 = -50, which centres the crop.
        float scale = Math.max((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((outWidth - toTransform.getWidth() * scale) / 2f,
                (outHeight - toTransform.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        // For example, a radius of 8 at density 2 gives 16 px.
        float r = radius * Resources.getSystem().getDisplayMetrics().density;
        new Canvas(result).drawRoundRect(new RectF(0, 0, outWidth, outHeight), r, r, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the radius, which matches hashCode and the disk key, so Glide can reuse
        // results across instances.
        return o instanceof CornersTransform && ((CornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Writes the radius as four big-endian bytes after the ID, so each radius gets its own
        // disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
