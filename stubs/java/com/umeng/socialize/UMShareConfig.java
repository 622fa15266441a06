// Stand-in for the social share SDK (com.umeng.socialize): only the members this app calls.
// Plain host: no social app is present, so share() reports onStart and then onResult on the main
// thread, standing in for the platform app.
package com.umeng.socialize;

/** Share settings. */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /** Whether fetching the user's profile first asks the platform for authorisation. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        // Stored here but never read.
        needAuthOnGetUserInfo = need;
        return this;
    }
}
