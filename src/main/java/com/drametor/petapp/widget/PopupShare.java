/*
 * Builds a full-width popup in code: a title row, one row of three equal-width share targets, a
 * one-pixel divider and a cancel row. showPopupWindow places it at the bottom of the activity
 * window and sets the window's alpha to 0.5. The dismiss listener puts the alpha back to 1 on
 * every way the popup closes, whether through cancel, a target, a touch outside or back. Tapping a
 * target dismisses first and then hands its SHARE_MEDIA to the listener.
 */
package com.drametor.petapp.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Bottom sheet listing the share targets; the host builds and sends the share itself in
 * {@link MyClickListener#share(SHARE_MEDIA)}.
 */
public class PopupShare extends PopupWindow {

    public interface MyClickListener {
        void share(SHARE_MEDIA platform);
    }

    /**
     * Supplies the context for the views, the display metrics, the decor view to show on and the
     * window whose alpha is changed.
     */
    private final Activity activity;
    private MyClickListener myClickListener;

    public PopupShare(Activity activity) {
        super(activity);
        this.activity = activity;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = text("分享到", 0xff999999);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout targets = new LinearLayout(activity);
        targets.setOrientation(LinearLayout.HORIZONTAL);
        // Each target gets weight 1 and width 0, so the three split the row equally.
        addTarget(targets, "微信", SHARE_MEDIA.WEIXIN);
        addTarget(targets, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE);
        addTarget(targets, "QQ", SHARE_MEDIA.QQ);
        root.addView(targets, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(64)));

        View line = new View(activity);
        line.setBackgroundColor(0xffe5e5e5);
        // One pixel, not 1dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        TextView cancel = text("取消", 0xff333333);
        // Cancel only dismisses; the dismiss listener then restores the alpha.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Transparent, so the white root layout is the only visible part.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismissal, so the lowered alpha never outlives the popup.
        setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public void showPopupWindow() {
        // Returns early if already showing or if the activity is finishing, so the alpha is
        // lowered only once per showing.
        if (isShowing() || activity.isFinishing()) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Changes the alpha of the whole activity window, not just the part behind the popup.
        setBackgroundAlpha(0.5f);
    }

    private void addTarget(LinearLayout parent, String name, final SHARE_MEDIA platform) {
        TextView tv = text(name, 0xff333333);
        tv.setOnClickListener(v -> {
            // Dismissing before the callback restores the alpha before the host starts the share.
            dismiss();
            if (myClickListener != null) {
                myClickListener.share(platform);
            }
        });
        parent.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private TextView text(String s, int color) {
        TextView tv = new TextView(activity);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(color);
        tv.setText(s);
        return tv;
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }
}
