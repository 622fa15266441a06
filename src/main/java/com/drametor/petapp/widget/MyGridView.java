/*
 * Grid that measures to the full height of its content and, once a blank-touch listener is set,
 * tracks whether a gesture began where no cell is. Such gestures are consumed entirely, so the
 * grid neither scrolls nor selects. On release the listener fires only if the finger also ends off
 * every cell and moved less than the touch slop on both axes. Gestures that start on a cell go
 * through the normal GridView handling.
 */
package com.drametor.petapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * GridView that takes the full height of its cells (it sits in lists and scroll views) and reports
 * taps that land on no cell.
 */
public class MyGridView extends GridView {

    public interface OnTouchBlankListener {
        void onTouchBlank();
    }

    private OnTouchBlankListener onTouchBlankListener;
    private float downX;
    private float downY;
    /**
     * Set on down when no cell is under the finger; it makes the later events of the same gesture
     * get swallowed.
     */
    private boolean downOnBlank;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchBlankListener(OnTouchBlankListener listener) {
        this.onTouchBlankListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, so the grid measures
        // every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onTouchBlankListener != null) {
            // INVALID_POSITION covers gaps between cells and any space below the last row.
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    downOnBlank = position == AdapterView.INVALID_POSITION;
                    if (downOnBlank) {
                        // Returning true on down is what delivers the rest of the gesture here.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (downOnBlank) {
                        downOnBlank = false;
                        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                        if (position == AdapterView.INVALID_POSITION
                                && Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop) {
                            onTouchBlankListener.onTouchBlank();
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture resets the flag and still goes to GridView.
                    downOnBlank = false;
                    break;
                default:
                    // Move events of a blank gesture are consumed as well.
                    if (downOnBlank) {
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
