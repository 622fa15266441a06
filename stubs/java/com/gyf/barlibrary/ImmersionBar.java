// Stand-in for the ImmersionBar 2.x library (com.gyf.barlibrary): only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

/**
 * Collects status-bar and keyboard settings for one activity and applies them to its window in
 * init(). Settings made after init() are kept but only applied by a later init().
 */
public class ImmersionBar {

    private final Activity activity;
    private boolean keyboardEnable;
    private boolean navigationBarWithKitkat = true;
    private int statusBarColorRes;
    private boolean statusBarColorSet;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** true: the window resizes for the soft keyboard (adjustResize), so inputs stay visible. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /** On KitKat (API 19/20) whether the navigation bar is made translucent as well. */
    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        navigationBarWithKitkat = enable;
        return this;
    }

    /** Status bar colour, as a colour resource id. */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        statusBarColorSet = true;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (statusBarColorSet) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // No status bar colour before Lollipop: the bar is made translucent instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (navigationBarWithKitkat) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
    }
}
