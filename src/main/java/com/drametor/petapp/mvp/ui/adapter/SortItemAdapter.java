/*
 * Adapter over TypeEntity items that shows each item as a CheckBox labelled with its type name and
 * checked according to the entity's check flag. Rows are recycled by keeping a SortViewHolder in
 * the view tag. A user tap writes the new checked state back into the matching list entry, so the
 * data, not the view, holds the selection.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;

import java.util.List;

public class SortItemAdapter extends SimpleBaseAdapter<TypeEntity> {

    public SortItemAdapter(List<TypeEntity> list, Context context) {
        super(list, context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SortViewHolder holder;
        // The first use of a row inflates the layout and stores the holder in the tag. Later uses
        // read the holder back from the tag instead of searching the view again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_item_sort, null);
            holder = new SortViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SortViewHolder) convertView.getTag();
        }
        holder.cbSort.setText(mList.get(position).getType_name());
        // setChecked runs while the listener from the row's previous binding is still attached, so
        // that listener may fire with a stale position. The isPressed guard below keeps such calls
        // from writing into the wrong entry.
        holder.cbSort.setChecked(mList.get(position).isCheck());
        holder.cbSort.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // only react to user taps, not to programmatic changes
            if (!buttonView.isPressed()) {
                return;
            }
            mList.get(position).setCheck(isChecked);
        });
        return convertView;
    }

    public static class SortViewHolder {

        @BindView(R.id.cb_sort)
        CheckBox cbSort;

        public SortViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
