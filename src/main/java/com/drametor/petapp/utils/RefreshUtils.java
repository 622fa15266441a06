package com.drametor.petapp.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.petapp.R;

import java.util.ArrayList;

/**
 * List set-up shared by the screens: layout managers, dividers and the empty-state views of the
 * quick adapters.
 */
public class RefreshUtils {

    /**
     * Vertical list without divider.
     */
    public static void initList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * Vertical list with a divider of the given height in dp in the page background colour.
     */
    public static void initList(RecyclerView recyclerView, int dividerDp) {
        initList(recyclerView, dividerDp, R.color.c_f7f7f7);
    }

    /**
     * Vertical list with a divider of the given height in dp and colour resource. A height of 0
     * adds no divider.
     */
    public static void initList(RecyclerView recyclerView, int dividerDp, int colorRes) {
        initList(recyclerView);
        // Calling again on the same list replaces the divider instead of stacking a second one.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof Divider) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        if (dividerDp > 0) {
            int height = dp(recyclerView, dividerDp);
            int color = ContextCompat.getColor(recyclerView.getContext(), colorRes);
            recyclerView.addItemDecoration(new Divider(height, color));
        }
    }

    /**
     * Horizontal list without divider.
     */
    public static void initListH(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Empty view for lists with no data; the adapter shows it only while it has no items.
     */
    public static void noEmpty(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView) {
        adapter.setEmptyView(emptyView(recyclerView, "暂无数据"));
    }

    /**
     * Clears the list and shows the not-logged-in state.
     */
    public static void noLogin(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView) {
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(emptyView(recyclerView, "请先登录"));
    }

    /**
     * Empty view for the cart.
     */
    public static void noCartEmpty(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView) {
        adapter.setEmptyView(emptyView(recyclerView, "购物车是空的"));
    }

    private static View emptyView(RecyclerView recyclerView, String text) {
        TextView tv = new TextView(recyclerView.getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER);
        int padding = dp(recyclerView, 60);
        tv.setPadding(0, padding, 0, padding);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xff999999);
        tv.setText(text);
        return tv;
    }

    private static int dp(View view, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }

    /**
     * Fills a strip of the given height below every item but the last.
     */
    private static class Divider extends RecyclerView.ItemDecoration {
        private final int height;
        private final Paint paint = new Paint();

        Divider(int height, int color) {
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.set(0, 0, 0, height);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                    continue;
                }
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
