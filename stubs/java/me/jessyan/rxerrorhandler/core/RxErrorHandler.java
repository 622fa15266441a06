// Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler): only the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

/**
 * Where the requests' transport errors end: they are logged.
 */
public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable throwable) {
        Log.w(TAG, "request failed", throwable);
    }
}
