// Stand-in for the social share SDK (com.umeng.socialize): only the members this app calls.
// Plain host: no social app is present, so share() reports onStart and then onResult on the main
// thread, standing in for the platform app.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Progress of one share. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
