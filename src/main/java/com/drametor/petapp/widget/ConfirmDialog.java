/*
 * Builds a rounded confirm dialog in code: an optional title, a message, and one or two
 * equal-width buttons. Static factories create and show it, and onCreate builds the views from the
 * stored texts and listeners. Whether the right button exists is decided only by rightText being
 * non-null. Each button calls its listener, if one is set, and then dismisses the dialog.
 */
package com.drametor.petapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.petapp.R;

/**
 * Modal confirm dialog with a title, a message and one or two buttons. Every button closes the
 * dialog after calling its listener, so the callers never dismiss it themselves.
 */
public class ConfirmDialog extends Dialog {

    /**
     * The two listener types have the same shape; showAlert's single button uses this one.
     */
    public interface OnLeftListener {
        void onClick(ConfirmDialog dialog);
    }

    public interface OnRightListener {
        void onClick(ConfirmDialog dialog);
    }

    /**
     * These are all fixed at construction and only read in onCreate, so a shown dialog cannot
     * change its texts.
     */
    private final String title;
    private final String msg;
    private final String leftText;
    private final String rightText;
    private final OnLeftListener leftListener;
    private final OnRightListener rightListener;

    private ConfirmDialog(Context context, String title, String msg, String leftText, String rightText,
                          OnLeftListener leftListener, OnRightListener rightListener) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    /**
     * Two buttons: the left one (usually "取消") only closes unless a listener is given, the right
     * one runs the confirm action and closes.
     */
    public static ConfirmDialog showDialog(Activity activity, String title, String msg, String leftText,
                                           String rightText, OnLeftListener leftListener,
                                           OnRightListener rightListener) {
        ConfirmDialog dialog = new ConfirmDialog(activity, title, msg, leftText, rightText, leftListener, rightListener);
        // The dialog is only shown when the activity exists and is not finishing; otherwise the
        // unshown dialog is still returned.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * One button that runs the listener and closes.
     */
    public static ConfirmDialog showAlert(Activity activity, String title, String msg, String btnText,
                                          OnLeftListener listener) {
        // Passing null as rightText is what gives the one-button layout in onCreate.
        ConfirmDialog dialog = new ConfirmDialog(activity, title, msg, btnText, null, listener, null);
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be removed before setContentView, which is why this step comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        // A null or empty title leaves out the title view entirely, so the message sits at the
        // top.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = text(context, title, 17, 0xff333333);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setPadding(dp(16), dp(20), dp(16), 0);
            root.addView(tvTitle);
        }
        // The message is always added, even when msg is null, in which case it shows as an empty
        // row of at least 60 dp.
        TextView tvMsg = text(context, msg, 15, 0xff666666);
        tvMsg.setPadding(dp(20), dp(16), dp(20), dp(20));
        tvMsg.setMinHeight(dp(60));
        root.addView(tvMsg);

        View line = new View(context);
        line.setBackgroundColor(0xffe5e5e5);
        // A 1-pixel rule separates the message from the button row.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));

        boolean two = rightText != null;
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        // With two buttons, the left one is grey and the right one carries the accent; alone, the
        // left button takes the accent.
        TextView left = text(context, leftText, 16, two ? 0xff666666 : accent);
        // The listener runs before dismiss, so it sees the dialog still open and may read or act
        // on it.
        left.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick(this);
            }
            dismiss();
        });
        // Zero width with weight 1 gives each button an equal share of the row.
        buttons.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (two) {
            View divider = new View(context);
            divider.setBackgroundColor(0xffe5e5e5);
            buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView right = text(context, rightText, 16, accent);
            right.setOnClickListener(v -> {
                if (rightListener != null) {
                    rightListener.onClick(this);
                }
                dismiss();
            });
            buttons.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded white root show its corners instead
            // of a square frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80 % of the screen width, e.g. 1080 px gives 864 px, and the height
            // wraps the content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView text(Context context, String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setText(s);
        return tv;
    }

    /**
     * The cast truncates, e.g. 8 dp at density 2.75 is 22.0, giving 22 px.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }
}
