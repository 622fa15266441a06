// Stand-in for the domain-check SDK and its web shell (com.cjcp3): only the members this app calls.
// Plain host: no domain service answers here, so every check ends in an automatic failure.
package com.cjcp3.Util.connectionclass;

import android.net.TrafficStats;
import android.os.SystemClock;
import android.util.Log;

/**
 * Measures download speed between startSampling and stopSampling from the device's received-byte
 * counter, and logs the average in kbit/s.
 */
public final class DeviceBandwidthSampler {

    private static final String TAG = "BandwidthSampler";
    private static final DeviceBandwidthSampler INSTANCE = new DeviceBandwidthSampler();

    private boolean sampling;
    private long startBytes;
    private long startTime;

    private DeviceBandwidthSampler() {
    }

    public static DeviceBandwidthSampler getInstance() {
        return INSTANCE;
    }

    public synchronized void startSampling() {
        if (sampling) {
            return;
        }
        sampling = true;
        startBytes = TrafficStats.getTotalRxBytes();
        startTime = SystemClock.elapsedRealtime();
    }

    public synchronized void stopSampling() {
        if (!sampling) {
            return;
        }
        sampling = false;
        long bytes = TrafficStats.getTotalRxBytes();
        long millis = SystemClock.elapsedRealtime() - startTime;
        if (startBytes == TrafficStats.UNSUPPORTED || bytes == TrafficStats.UNSUPPORTED || millis <= 0) {
            return;
        }
        double kbps = (bytes - startBytes) * 8.0 / millis;
        Log.d(TAG, String.format(java.util.Locale.US, "%.1f kbit/s over %d ms", kbps, millis));
    }
}
