/*
 * Builds a horizontal row in code, with a label at its natural width and a single-line input that
 * fills the rest, and then fills both from the layout's styled attributes. Screens set and read
 * the text through setMsg and getMsg, or work on the EditText directly.
 */
package com.drametor.petapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.petapp.R;

/**
 * A form row: a label on the left and an input on the right. In a layout the label is
 * {@code app:widget_title}, the starting text {@code app:widget_msg} and the hint
 * {@code app:widget_hint}. Input type and filters are set by the screens on getTv_msg().
 */
public class MyItemEditText extends LinearLayout {
    private final TextView tvTitle;
    private final EditText tvMsg;

    public MyItemEditText(Context context) {
        this(context, null);
    }

    public MyItemEditText(Context context, AttributeSet attrs) {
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
        // The label keeps its natural width; the input, with width 0 and weight 1, takes the space
        // left over.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvMsg = new EditText(context);
        // Removing the background drops the default underline so the input blends into the row.
        tvMsg.setBackground(null);
        tvMsg.setSingleLine(true);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMsg.setTextColor(0xff333333);
        tvMsg.setHintTextColor(0xff999999);
        tvMsg.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        lp.leftMargin = dp(10);
        addView(tvMsg, lp);

        if (attrs != null) {
            // Attributes missing from the layout come back null and leave the view empty. The
            // array is recycled only after all three reads.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyItemEditText);
            tvTitle.setText(a.getString(R.styleable.MyItemEditText_widget_title));
            tvMsg.setText(a.getString(R.styleable.MyItemEditText_widget_msg));
            tvMsg.setHint(a.getString(R.styleable.MyItemEditText_widget_hint));
            a.recycle();
        }
    }

    public EditText getTv_msg() {
        return tvMsg;
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
        // Puts the cursor after the text so typing appends to it; this is skipped for null.
        if (msg != null) {
            tvMsg.setSelection(tvMsg.getText().length());
        }
    }

    /**
     * The entered text, trimmed.
     */
    public String getMsg() {
        return tvMsg.getText().toString().trim();
    }

    private int dp(int dp) {
        // Truncates toward zero: 15dp at density 2.75 is 41.25, which gives 41 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
