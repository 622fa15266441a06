// Stand-in for the social share SDK (com.umeng.socialize): only the members this app calls.
// Plain host: no social app is present, so share() reports onStart and then onResult on the main
// thread, standing in for the platform app.
package com.umeng.socialize.bean;

/** Share targets. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
