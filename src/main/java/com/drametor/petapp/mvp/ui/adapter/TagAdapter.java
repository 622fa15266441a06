/*
 * Adapter over ModelEntity items that shows each mode_name in a TextView and highlights exactly
 * one index through the view's selected state. That index is kept in the position field.
 * setPosition changes it and redraws, and getView compares each row against it.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.shop.ModelEntity;

import java.util.List;

public class TagAdapter extends SimpleBaseAdapter<ModelEntity> {

    public TagAdapter(List<ModelEntity> list, Context context) {
        super(list, context);
    }


    /**
     * The index of the highlighted item. It defaults to 0, so the first entry starts highlighted.
     * It is not checked against the list size, so a value outside the range simply highlights no
     * row.
     */
    private int position = 0;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // Example: after setPosition(2), the redraw makes row 2 selected and every other row
        // unselected.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_tag, null);
            holder = new TagViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        // Both branches are needed because a recycled view keeps the selected state it had in its
        // previous row.
        if (position == this.position) {
            holder.tvTag.setSelected(true);
        } else {
            holder.tvTag.setSelected(false);
        }
        holder.tvTag.setText(mList.get(position).getMode_name());
        return convertView;
    }

    static class TagViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public TagViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
