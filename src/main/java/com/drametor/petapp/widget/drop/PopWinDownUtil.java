/*
 * Wraps a focusable, full-width PopupWindow around a content view supplied by the caller and shows
 * it below the anchor. show and hide both check isShowing first, so repeated calls do nothing. The
 * optional listener is adapted onto PopupWindow's own dismiss callback.
 */
package com.drametor.petapp.widget.drop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down panel shown right under an anchor view, full width. Touching outside closes it.
 */
public class PopWinDownUtil {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Activity activity;
    private final View anchor;
    private final PopupWindow popupWindow;

    public PopWinDownUtil(Activity activity, View contentView, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void show() {
        if (!popupWindow.isShowing() && !activity.isFinishing()) {
            // Places the popup's top-left corner under the anchor's bottom-left corner.
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * Safe to call again, also from inside the dismiss listener.
     */
    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnDismissListener(final OnDismissListener listener) {
        // Passing null removes a listener set earlier.
        popupWindow.setOnDismissListener(listener == null ? null : listener::onDismiss);
    }
}
