/*
 * ViewGroup that asks its adapter for every view each time the adapter changes, adds them all as
 * children and places them in wrapped rows. Measuring and layout walk the children the same way: a
 * view's width plus its horizontal margins is added to the current row until the next view would
 * pass the inner width. The next row then starts below the tallest view of the row before it.
 * Selection is a list of positions that survives reloads but is cleared by setAdapter. After each
 * tap every child's selected state is recomputed from that list and a copy is given to the
 * listener.
 */
package com.drametor.petapp.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's views out left to right, wrapping to a new row when a row is full (child
 * margins are the spacing; views without layout params get an 8dp gap). The views are rebuilt whenever the adapter reports a change.
 * With a checked mode set, a tap marks the tag selected ({@link View#setSelected}) and reports it.
 */
public class FlowTagLayout extends ViewGroup {
    /**
     * These values match the numbers accepted by setTagCheckedMode; with any other value a tap
     * changes no selection but the listener is still called.
     */
    private static final int CHECKED_NONE = 0;
    private static final int CHECKED_SINGLE = 1;
    private static final int CHECKED_MULTI = 2;

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    private ListAdapter adapter;
    private int tagCheckedMode = CHECKED_NONE;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Holds positions in tap order, not sorted.
     */
    private final List<Integer> checked = new ArrayList<>();
    /**
     * Both a change and an invalidation rebuild every child from scratch.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }

        @Override
        public void onInvalidated() {
            reload();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering keeps changes in the old adapter from rebuilding this layout.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The old positions referred to the previous adapter's items, so they are dropped.
        checked.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reload();
    }

    /**
     * 0 = tags are not selectable, 1 = one tag at a time, 2 = several.
     */
    public void setTagCheckedMode(int tagCheckedMode) {
        this.tagCheckedMode = tagCheckedMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    private void reload() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // A null convertView means no view is reused between reloads.
            View child = adapter.getView(i, null, this);
            if (child.getLayoutParams() == null) {
                // Views inflated without a parent lost their layout margins: give them a gap.
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // For example, at density 3 this gives a 24 px gap to the right and below.
                int gap = (int) (8 * getResources().getDisplayMetrics().density);
                lp.rightMargin = gap;
                lp.bottomMargin = gap;
                addView(child, lp);
            } else {
                // addView runs params that are not MarginLayoutParams through
                // generateLayoutParams(LayoutParams), because checkLayoutParams rejects them.
                addView(child);
            }
            // Only set true here: the adapter may draw its own selection into the view.
            if (checked.contains(i)) {
                child.setSelected(true);
            }
            // The captured position stays correct until the next reload, which sets new listeners.
            child.setOnClickListener(v -> onTagClick(position));
        }
    }

    private void onTagClick(int position) {
        if (tagCheckedMode == CHECKED_NONE) {
            return;
        }
        if (tagCheckedMode == CHECKED_SINGLE) {
            // Tapping the tag that is already selected keeps it selected and still reports it.
            checked.clear();
            checked.add(position);
        } else if (tagCheckedMode == CHECKED_MULTI) {
            if (checked.contains(position)) {
                // Integer.valueOf selects remove(Object). With the list [3, 5], tapping 5 removes
                // the value 5 and leaves [3], while remove(5) would treat 5 as an index.
                checked.remove(Integer.valueOf(position));
            } else {
                checked.add(position);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Child index equals adapter position because reload adds one child per position, in
            // order.
            getChildAt(i).setSelected(checked.contains(i));
        }
        if (onTagSelectListener != null) {
            // The listener gets a copy, so keeping or changing it never touches the internal list.
            onTagSelectListener.onItemSelect(this, position, new ArrayList<>(checked));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit everything goes on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Requires MarginLayoutParams, which checkLayoutParams ensures every child has.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 gives a view wider than the row a row of its own, with no empty row
            // before it. For example, with a 300 px limit and widths 120, 120 and 100, the third
            // would reach 340, so it wraps; usedWidth becomes 240.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Closes the last row, which the loop never wraps.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact parent size win and caps the size at an AT_MOST limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure, applied here against the width actually laid out.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The slot width includes both margins; the view itself is placed inside them.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // This and the next three overrides make every child carry MarginLayoutParams, which the
        // casts in onMeasure and onLayout depend on.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads the layout_margin attributes of children declared in XML.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
