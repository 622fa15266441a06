package com.drametor.petapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView used for avatars and logos; the shape comes from the Glide request that fills it.
 */
public class ShapeImageView extends ImageView {
    /**
     * Adds no drawing of its own. All three constructors only pass through, so XML inflation and
     * styles behave as for ImageView.
     */
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
