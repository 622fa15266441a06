// Stand-in for the social share SDK (com.umeng.socialize): only the members this app calls.
// Plain host: no social app is present, so share() reports onStart and then onResult on the main
// thread, standing in for the platform app.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** One share: platform, content and callback, sent by share(). */
public class ShareAction {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /** Reports onStart, then onResult, each posted to the main thread. */
    public void share() {
        // The media is never sent, and onError and onCancel never fire, unlike the real SDK.
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
            }
        });
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(target);
            }
        });
    }
}
