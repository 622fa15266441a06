// Stand-in for the domain-check SDK and its web shell (com.cjcp3): only the members this app calls.
// Plain host: no domain service answers here, so every check ends in an automatic failure.
package com.cjcp3.services;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs the steps of a domain evaluation on the main thread; release() drops the steps of any
 * evaluation still pending.
 */
public final class DomainEvaluateService {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Object TOKEN = new Object();

    private DomainEvaluateService() {
    }

    /** Queues a step of the current evaluation. */
    public static void post(Runnable step) {
        MAIN.postAtTime(step, TOKEN, SystemClock.uptimeMillis());
    }

    public static void release() {
        MAIN.removeCallbacksAndMessages(TOKEN);
    }
}
