/*
 * Builds a quantity stepper in code: a minus button, the count and a plus button in a row inside a
 * thin rounded border. Both buttons go through setNumber, which updates the stored count and the
 * label together and then notifies the listener, so the two never drift apart.
 */
package com.drametor.petapp.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity picker: "-", the number and "+". The number starts at 1 and never goes below 1; every
 * change is reported through {@link CartLinstener#change(int)}.
 */
public class CartNumberView extends LinearLayout {

    public interface CartLinstener {
        void change(int number);
    }

    private final TextView tvNumber;
    /**
     * The count always starts at 1, and the listener is not called for this starting value.
     */
    private int number = 1;
    private CartLinstener cartLinstener;

    public CartNumberView(Context context) {
        this(context, null);
    }

    public CartNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable border = new GradientDrawable();
        // The stroke width is 1 raw pixel, not dp, so it stays hairline thin on every screen
        // density.
        border.setStroke(1, 0xffdddddd);
        border.setCornerRadius(dp(2));
        setBackground(border);

        TextView minus = button(context, "-");
        tvNumber = button(context, String.valueOf(number));
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TextView plus = button(context, "+");
        int size = dp(28);
        addView(minus, new LayoutParams(size, size));
        addView(tvNumber, new LayoutParams(dp(40), size));
        addView(plus, new LayoutParams(size, size));

        // At 1 this tap does nothing at all: the count stays and no change callback fires.
        minus.setOnClickListener(v -> {
            if (number > 1) {
                setNumber(number - 1);
            }
        });
        // There is no upper bound, so the count keeps rising by one per tap.
        plus.setOnClickListener(v -> setNumber(number + 1));
    }

    public void setCartLinstener(CartLinstener cartLinstener) {
        this.cartLinstener = cartLinstener;
    }

    /**
     * This is private, so the count can only change through the two buttons; each change, e.g. 3
     * to 4, sets the text to "4" and then calls change(4).
     */
    private void setNumber(int number) {
        this.number = number;
        tvNumber.setText(String.valueOf(number));
        if (cartLinstener != null) {
            cartLinstener.change(number);
        }
    }

    private TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(0xff333333);
        tv.setText(text);
        return tv;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
