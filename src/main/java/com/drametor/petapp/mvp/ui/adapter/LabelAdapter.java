/*
 * Shows a list of strings as checkable labels and records the labels the user has checked in
 * selectedList, which callers read through getSelectedList. Rows are recycled: the view holder is
 * stored as the view's tag and reused. On each bind the CheckBox state is restored from
 * selectedList before a new change listener is attached.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.petapp.R;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends SimpleBaseAdapter<String> {

    private int pos;
    /**
     * Keyed by label text rather than by position, so rows holding equal strings share one checked
     * state.
     */
    private List<String> selectedList=new ArrayList<>();

    public LabelAdapter(List<String> list, Context context){
        super(list,context);
    }

    public List<String> getSelectedList() {
        return selectedList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LabelViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_lable, null);
            holder = new LabelViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder as a tag, so the layout is not inflated
            // and views are not looked up again.
            holder = (LabelViewHolder) convertView.getTag();
        }

        final LabelViewHolder finalHolder = holder;
        final String s=mList.get(position);
        holder.tvLable.setText(s);
        // The old listener is detached before setChecked. Otherwise restoring a recycled row's
        // state would fire the listener left by the previous row and add or remove that row's
        // label.
        holder.tvLable.setOnCheckedChangeListener(null);
        holder.tvLable.setChecked(selectedList.contains(s));
        holder.tvLable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(isChecked)
                {
                    selectedList.add(s);
                    finalHolder.tvLable.setChecked(isChecked);
                }
                else
                {
                    selectedList.remove(s);
                    finalHolder.tvLable.setChecked(isChecked);
                }
        });
        return convertView;
    }


    static class LabelViewHolder {
        @BindView(R.id.tv_lable)
        CheckBox tvLable;

        public LabelViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
