/*
 * Shows a list of strings as a vertical wheel and turns drags and flings into a pixel offset held
 * between the first and the last item. A GestureDetector moves the offset directly on a drag and
 * starts an OverScroller fling on a fling. When the finger lifts or the fling ends, the settling
 * flag makes computeScroll run a short scroll that snaps the nearest item to the centre. Once the
 * offset lands exactly on that item, settling clears and the listener is called only if the index
 * differs from reported. setItems and setInitPosition stop any motion and reset reported, so
 * changes made in code fire no callback.
 */
package com.drametor.petapp.widget.LoopView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the item in the middle row is the selected one. It stops at both ends
 * (it never loops). The listener is told the new index when a user scroll comes to rest on a
 * different item.
 */
public class LoopView extends View {
    /**
     * Preferred height is this many rows; resolveSize lets an exact or smaller limit from the
     * parent win.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Row pitch used both to turn the offset into an index and to place text when drawing.
     */
    private final int itemHeight;

    /** Scroll offset in px: item i is centred when offset == i * itemHeight. */
    private int offset;
    /**
     * True while a fling or snap is pending; computeScroll snaps and reports only while it is set.
     */
    private boolean settling;
    /** Index the listener last saw (or that the screen set), so a tap that moves nothing is quiet. */
    private int reported;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = dp(40);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xffe5e5e5);
        linePaint.setStrokeWidth(dp(1));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The detector only delivers the later scroll and fling events if the down event
                // is accepted.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the old position minus the new one, so dragging the finger up
                // raises the offset and moves toward later items.
                offset = clamp(offset + (int) distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a downward fling (positive velocity) must lower
                // the offset. The 0..maxOffset bounds keep the fling from passing either end.
                scroller.fling(0, offset, 0, (int) -velocityY, 0, 0, 0, maxOffset());
                settling = true;
                invalidate();
                return true;
            }
        });
    }

    /**
     * The wheel never loops; kept for the screens that ask for it.
     */
    public void setNotLoop() {
    }

    /**
     * A null list clears the wheel. The kept offset is clamped to the new range: with 80 px rows,
     * an offset of 400 (item 5) in a 3-item list becomes 160 (item 2).
     */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        scroller.forceFinished(true);
        settling = false;
        offset = clamp(offset);
        reported = getSelectedItem();
        invalidate();
    }

    public void setInitPosition(int position) {
        scroller.forceFinished(true);
        settling = false;
        // Out-of-range positions are clamped: a negative position shows item 0 and too large a
        // position shows the last item.
        offset = clamp(position * itemHeight);
        reported = getSelectedItem();
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        // Rounds to the nearest row: with 80 px rows, offset 130 gives 1.625, which rounds to 2.
        // An empty list returns 0.
        return Math.min(items.size() - 1, Math.max(0, Math.round((float) offset / itemHeight)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A parent that sets no width limit gets a 100dp width.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = dp(100);
        }
        setMeasuredDimension(width, resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch stops any running fling or snap so the wheel follows the finger at once.
            scroller.forceFinished(true);
            settling = false;
            // Keeps a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // After a drag or tap without a fling this starts the snap; if onFling already set
        // settling, nothing more is done here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !settling) {
            settling = true;
            invalidate();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // While the scroller runs, whether it is a fling or a snap, its position drives the
            // offset.
            offset = scroller.getCurrY();
            invalidate();
        } else if (settling) {
            int target = getSelectedItem() * itemHeight;
            if (offset != target) {
                // 150 ms scroll to the exact offset of the nearest item; the first computeScroll
                // after it ends finds offset == target and reports.
                scroller.startScroll(0, offset, 0, target - offset, 150);
                invalidate();
            } else {
                settling = false;
                int selected = getSelectedItem();
                // An unchanged index stays quiet, so a tap, or a drag back to the same item, fires
                // nothing.
                if (selected != reported && !items.isEmpty()) {
                    reported = selected;
                    if (listener != null) {
                        listener.onItemSelected(selected);
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        float lineTop = centerY - itemHeight / 2f;
        float lineBottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, lineTop, getWidth(), lineTop, linePaint);
        canvas.drawLine(0, lineBottom, getWidth(), lineBottom, linePaint);

        int selected = getSelectedItem();
        float available = getWidth() - dp(8);
        for (int i = 0; i < items.size(); i++) {
            // Item i sits on the centre line when offset == i * itemHeight; at offset 0, item 1 is
            // one row below centre.
            int itemCenter = centerY + i * itemHeight - offset;
            // Skips items more than a row outside the view, though the loop still visits every
            // item.
            if (itemCenter < -itemHeight || itemCenter > getHeight() + itemHeight) {
                continue;
            }
            boolean isSelected = i == selected;
            textPaint.setTextSize(sp(isSelected ? 17 : 15));
            textPaint.setColor(isSelected ? 0xff333333 : 0xff999999);
            CharSequence text = TextUtils.ellipsize(items.get(i), textPaint, available, TextUtils.TruncateAt.END);
            // ascent is negative and descent positive, so subtracting their mean puts the glyphs'
            // middle on itemCenter.
            float baseline = itemCenter - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, baseline, textPaint);
        }
    }

    private int maxOffset() {
        // With zero or one item the limit is 0, so the wheel cannot move.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(maxOffset(), value));
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float sp(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
