package com.drametor.petapp.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.drametor.petapp.app.MyApplication;

/**
 * Short toast on the application context. Null or empty messages are ignored; calls from a
 * background thread are moved to the main thread.
 */
public class MyToast {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg) || MyApplication.getApplication() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // The posted call re-enters show on the main thread and takes the branch above it. The
            // empty-message and application checks run again there.
            HANDLER.post(() -> show(msg));
        }
    }
}
