// Stand-in for the domain-check SDK and its web shell (com.cjcp3): only the members this app calls.
// Plain host: no domain service answers here, so every check ends in an automatic failure.
package com.cjcp3.api;

import android.app.Activity;

import com.cjcp3.Util.SharePreferenceUtils;
import com.cjcp3.api.response.UrlData;
import com.cjcp3.services.DomainEvaluateService;

/**
 * Domain check. With no domain service to ask, getjson always reports onUrlCheckFail, as an
 * automatic check (mAuto true), on the main thread after getjson has returned.
 */
public final class MjManager {

    public interface IMjCheckListener {
        void onUrlCheckSuccess(UrlData urlData, String mjOrder, String urlOrder);

        void onUrlCheckFail(String msg, String urlOrder, int appOrder, String deviceKey, String pos, boolean auto);
    }

    private static final MjManager INSTANCE = new MjManager();

    private MjManager() {
    }

    public static MjManager getInstance() {
        return INSTANCE;
    }

    /**
     * Checks the domains configured for appId. The activity also gives SharePreferenceUtils its
     * context. The auto argument is not used: the failure is always reported as automatic.
     */
    public void getjson(Activity activity, String appId, final IMjCheckListener listener, boolean auto) {
        SharePreferenceUtils.init(activity);
        if (listener == null) {
            return;
        }
        DomainEvaluateService.post(new Runnable() {
            @Override
            public void run() {
                listener.onUrlCheckFail("no domain service available", "", 0, "", "", true);
            }
        });
    }
}
