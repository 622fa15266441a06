// Stand-in for the MVPArms library (com.jess.arms): only the members this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of the Application, which implements {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** Shows the text in a Snackbar on the screen in front. */
    public static void snackbarText(String text) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        }
    }

    /** Starts the screen from the one in front, or from the Application in a new task. */
    public static void startActivity(Intent intent) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawablebyResource(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
