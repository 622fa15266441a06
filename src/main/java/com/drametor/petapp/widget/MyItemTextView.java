/*
 * Builds a horizontal row in code, with a label at its natural width and a read-only value filling
 * the rest, and sets both from the layout's styled attributes. The value shows the hint whenever
 * it is empty.
 */
package com.drametor.petapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.petapp.R;

/**
 * A form row: a label on the left and a value on the right. In a layout the label is
 * {@code app:widget_title}, the starting value {@code app:widget_msg} and the empty-value hint
 * {@code app:widget_hint}.
 */
public class MyItemTextView extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvMsg;

    public MyItemTextView(Context context) {
        this(context, null);
    }

    public MyItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);
        // Rows stay at least 50dp tall even with small text.
        setMinimumHeight(dp(50));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setTextColor(0xff333333);
        // The label keeps its natural width; the value, with width 0 and weight 1, takes what is
        // left and is right-aligned.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvMsg = new TextView(context);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMsg.setTextColor(0xff666666);
        tvMsg.setHintTextColor(0xff999999);
        tvMsg.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        lp.leftMargin = dp(10);
        addView(tvMsg, lp);

        if (attrs != null) {
            // Attributes missing from the layout come back null and leave the view empty. The
            // array is recycled only after all three reads.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyItemTextView);
            tvTitle.setText(a.getString(R.styleable.MyItemTextView_widget_title));
            tvMsg.setText(a.getString(R.styleable.MyItemTextView_widget_msg));
            tvMsg.setHint(a.getString(R.styleable.MyItemTextView_widget_hint));
            a.recycle();
        }
    }

    public void setMsg(CharSequence msg) {
        // A null or empty value shows the widget_hint text instead.
        tvMsg.setText(msg);
    }

    public String getMsg() {
        // Returned as is, without the trimming the edit row applies.
        return tvMsg.getText().toString();
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
