/*
 * Shows each SearchHistoryModel as a tag labelled with its keyword. Rows are recycled by storing a
 * TagViewHolder in the view tag, and nothing beyond the text changes per row.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.petapp.R;
import com.drametor.petapp.sql.SearchHistoryModel;

import java.util.List;

public class TagSearchAdapter extends SimpleBaseAdapter<SearchHistoryModel> {


    public TagSearchAdapter(List<SearchHistoryModel> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        // A new row is inflated and tagged with its holder. A reused row takes the holder from its
        // tag, and only the text is rebound.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_search_tag, null);
            holder = new TagViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }

        holder.tvTag.setText(mList.get(position).getKeyword());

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
