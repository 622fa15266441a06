package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView/GridView adapters: the rows come from mList, which subclasses change in
 * place. Subclasses only write getView.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {
    protected List<T> mList;
    protected Context context;
    protected LayoutInflater mInflater;

    public SimpleBaseAdapter(List<T> list, Context context) {
        // A null list becomes an empty one so getCount never fails. A list that is passed in is
        // kept, not copied, so changes to it show after notifyDataSetChanged.
        this.mList = list == null ? new ArrayList<T>() : list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when rows are inserted or removed.
        return position;
    }
}
