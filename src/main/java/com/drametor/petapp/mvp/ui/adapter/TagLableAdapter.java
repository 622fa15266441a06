/*
 * Shows plain strings as coloured labels. Each label's text colour and background drawable are
 * picked from three pairs by position, so neighbouring labels differ. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.petapp.R;

import java.util.List;

public class TagLableAdapter extends SimpleBaseAdapter<String> {

    public TagLableAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_tag_lable, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // cycle green / blue / red styles by position
        int color = ContextCompat.getColor(context, R.color.green);
        // The remainder picks the pair. Example: position 4 gives 1, which uses blove for both
        // colour and drawable; position 6 gives 0, which keeps the green defaults set just above,
        // so the 0 branch only repeats them.
        int ingeter = position % 3;
        int res = R.drawable.lable_green;
        if (ingeter == 0) {
            color = ContextCompat.getColor(context, R.color.green);

        } else if (ingeter == 1) {
            color = ContextCompat.getColor(context, R.color.blove);
            res = R.drawable.lable_blove;

        } else if (ingeter == 2) {
            color = ContextCompat.getColor(context, R.color.red);
            res = R.drawable.lable_red;

        }
        holder.tvLable.setText(mList.get(position));
        holder.tvLable.setTextColor(color);
        holder.tvLable.setBackgroundResource(res);
        // An alpha of 30 out of 255 turns the background into a faint tint while the text keeps
        // its full colour.
        holder.tvLable.getBackground().setAlpha(30);
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.tv_lable)
        TextView tvLable;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
