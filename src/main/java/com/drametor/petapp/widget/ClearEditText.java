/*
 * Adds a tap-to-clear icon to the end slot of an EditText's compound drawables. Focus changes and
 * text edits both call updateClearIcon, which sets or removes the icon. onTouchEvent treats a
 * release over that slot as a clear, and clearing the text hides the icon again through the text
 * watcher.
 */
package com.drametor.petapp.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // The icon is a square scaled from the text size, e.g. 20 px text gives a 24 px icon;
            // setBounds is needed because setCompoundDrawables draws with the drawable's own
            // bounds.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // A view holds only one focus listener, so a caller setting its own later would stop the
        // icon from following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This sets the starting state, which is hidden unless the field already has focus and
        // text.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        // Only the end slot changes; start, top and bottom drawables set elsewhere are kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the end slot, so taps only count while the clear icon is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // getTotalPaddingRight includes the icon and its drawable padding, so the hit zone
            // runs from the icon's start to the inner edge of the right padding.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() >= start && event.getX() <= getWidth() - getPaddingRight()) {
                // Clearing fires onTextChanged, which hides the icon, so no separate update is
                // needed.
                setText("");
                // The event is consumed so the release does not also move the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
