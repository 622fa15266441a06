// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library (com.chad.library): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of T, with one item layout, optional header views (all held in
 * one header row at adapter position 0), an optional empty view shown while the list has no data,
 * an item-click listener and a load-more request fired when the last row is bound.
 *
 * <p>Load-more state: the feature is on once a listener is set; loadMoreEnd() stops requests until
 * setNewData() re-arms them; disableLoadMoreIfNotFullPage() switches the
 * feature off when every row already fits on screen (setNewData switches it on again).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = -1001;
    private static final int TYPE_EMPTY = -1002;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnabled;
    private boolean mNextLoadEnabled;
    private boolean mLoading;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mLoadMoreListener != null) {
            mLoadMoreEnabled = true;
            mNextLoadEnabled = true;
        }
        mLoading = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderRowCount() + oldSize, newData.size());
        }
    }

    public List<T> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    /** Item at a data index (header rows not counted); null when out of range. */
    public T getItem(int position) {
        if (mData != null && position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    private int dataSize() {
        return mData == null ? 0 : mData.size();
    }

    private int getHeaderRowCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showsEmptyView() {
        return dataSize() == 0 && mEmptyLayout != null && mEmptyLayout.getChildCount() > 0;
    }

    @Override
    public int getItemCount() {
        // Unlike the library, this stub keeps the header row while the empty view shows (the
        // library drops it unless setHeaderAndEmpty(true)) and counts no load-more footer row.
        return getHeaderRowCount() + (showsEmptyView() ? 1 : dataSize());
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderRowCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        return showsEmptyView() ? TYPE_EMPTY : TYPE_ITEM;
    }

    // ---- header and empty view ----

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(header);
        boolean first = mHeaderLayout.getChildCount() == 0;
        mHeaderLayout.addView(header);
        if (first) {
            notifyItemInserted(0);
        }
    }

    /** The view is shown in place of the rows while the data list is empty. */
    public void setEmptyView(View emptyView) {
        boolean hadEmpty = mEmptyLayout != null && mEmptyLayout.getChildCount() > 0;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mEmptyLayout.addView(emptyView, new FrameLayout.LayoutParams(lp.width, lp.height));
        if (!hadEmpty && dataSize() == 0) {
            notifyDataSetChanged();
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- view holders ----

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == TYPE_HEADER) {
            view = mHeaderLayout;
        } else if (viewType == TYPE_EMPTY) {
            view = mEmptyLayout;
        } else {
            view = mLayoutInflater.inflate(mLayoutResId, parent, false);
        }
        detach(view);
        return createHolder(view);
    }

    /**
     * The library builds the subclass's own K type by reflection; this stub always builds a plain
     * BaseViewHolder, so an adapter declaring another holder type fails this cast.
     */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        // K is BaseViewHolder in every adapter of this app.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type != TYPE_ITEM) {
            return;
        }
        if (mOnItemClickListener != null && !holder.itemClickHooked) {
            hookItemClick(holder);
        }
        int dataIndex = position - getHeaderRowCount();
        convert(holder, mData.get(dataIndex));
        if (dataIndex == dataSize() - 1) {
            maybeRequestLoadMore();
        }
    }

    private void hookItemClick(final K holder) {
        holder.itemClickHooked = true;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getLayoutPosition() - getHeaderRowCount();
                if (mOnItemClickListener != null && index >= 0 && index < dataSize()) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, index);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) != TYPE_ITEM) {
                        return grid.getSpanCount();
                    }
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnabled = listener != null;
        mNextLoadEnabled = true;
        mLoading = false;
    }

    /**
     * The RecyclerView is used (to post requests and to measure the page) only while the adapter
     * is not attached to one; once attached, its own RecyclerView is used.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    /** The requested page has arrived; more pages may follow. */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /** No more pages: stop requesting until setNewData. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * Same as {@link #loadMoreEnd()}. The flag chooses whether an "end" footer is hidden; this
     * stand-in draws no footer, so both forms behave alike.
     */
    public void loadMoreEnd(boolean gone) {
        mLoading = false;
        mNextLoadEnabled = false;
    }

    /** The requested page failed; binding the last row again asks for it again. */
    public void loadMoreFail() {
        // The library shows a failure footer and asks again only when it is tapped; this stub just
        // clears mLoading.
        mLoading = false;
    }

    public void disableLoadMoreIfNotFullPage() {
        disableLoadMoreIfNotFullPage(mRecyclerView);
    }

    /**
     * Once the list has been laid out, switches load-more off when the rows do not fill the
     * RecyclerView (it cannot scroll either way), since there is nothing to scroll to.
     */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        checkFullPage(recyclerView, 0);
    }

    private void checkFullPage(final RecyclerView rv, final int attempt) {
        rv.post(new Runnable() {
            @Override
            public void run() {
                if (dataSize() == 0) {
                    mLoadMoreEnabled = false;
                    return;
                }
                if (rv.getChildCount() == 0) {
                    // Not laid out yet: look again on a later turn of the loop.
                    if (attempt < 10) {
                        checkFullPage(rv, attempt + 1);
                    }
                    return;
                }
                boolean scrolls = rv.canScrollVertically(1) || rv.canScrollVertically(-1)
                        || rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1);
                if (!scrolls) {
                    mLoadMoreEnabled = false;
                }
            }
        });
    }

    private boolean loadMoreAllowed() {
        return mLoadMoreListener != null && mLoadMoreEnabled && mNextLoadEnabled && dataSize() > 0;
    }

    private void maybeRequestLoadMore() {
        if (mLoading || !loadMoreAllowed()) {
            return;
        }
        mLoading = true;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                // State may have changed since the row was bound (e.g. not a full page).
                if (!loadMoreAllowed()) {
                    mLoading = false;
                    return;
                }
                mLoadMoreListener.onLoadMoreRequested();
            }
        };
        if (mRecyclerView != null) {
            mRecyclerView.post(request);
        } else {
            mMainHandler.post(request);
        }
    }
}
