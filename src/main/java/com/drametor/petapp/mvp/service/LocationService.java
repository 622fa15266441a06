package com.drametor.petapp.mvp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.drametor.petapp.manage.LocationManeger;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes one location fix and stops. Started with startService(new Intent(ctx,
 * LocationService.class)) whenever no city is cached or the user asks to locate again.
 * <p>
 * A successful fix is saved through LocationManeger and then posted on EventBus (on the main
 * thread) as the location object itself; a failed fix is neither saved nor posted. Either way the
 * service stops itself.
 */
public class LocationService extends Service implements AMapLocationListener {

    /**
     * Bound to the main looper, so fixes delivered on another thread are handed to handle() on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClient locationClient;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The client is built once per service instance. Every later start reuses it until
        // onDestroy releases it.
        if (locationClient == null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix only; the address fields (city, district, address, poi) are needed by
            // LocationManeger.save.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        // A start while a fix is pending simply asks again; the one answer serves both.
        locationClient.startLocation();
        // If the process is killed, the service is not restarted. The next startService asks for a
        // fix again.
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationChanged(final AMapLocation location) {
        // Handled on the main thread, so subscribers that update views can run on the posting
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handle(location);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handle(location);
                }
            });
        }
    }

    private void handle(AMapLocation location) {
        // An error code of 0 means a fix without error. A null location or any other code is
        // neither saved nor posted.
        if (location != null && location.getErrorCode() == 0) {
            LocationManeger.save(location);
            EventBus.getDefault().post(location);
        }
        // Also reached after a failure, so a failed fix does not keep the service running.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Pending posts are dropped first, so handle() cannot run against a destroyed service.
        mainHandler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            // Stop, detach the listener, then free the client. Nulling it lets a later start build
            // a new one.
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
