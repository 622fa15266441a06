// Stand-in for the social share SDK (com.umeng.socialize): only the members this app calls.
// Plain host: no social app is present, so share() reports onStart and then onResult on the main
// thread, standing in for the platform app.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, here a drawable resource. */
public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
