/*
 * Lists AMap input tips as rows showing the tip name and the district joined to the address, using
 * the adapter_search_address layout with no check mark. The tapped Tip is handed to an optional
 * OnItemClickLisenter.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;

import java.util.List;

public class SearchsAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    private List<Tip> mList;
    private OnItemClickLisenter mOnItemClickLisenter;

    private String userInput="";

    private int selectPosition=-1;

    public SearchsAdapter() {
        super(R.layout.adapter_search_address);
    }

    public void setOnItemClickLisenter(OnItemClickLisenter lisenter) {
        this.mOnItemClickLisenter = lisenter;
    }


    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        TextView textView= helper.getView(R.id.tv_address_name);
        textView.setText(item.getName());
        // District and address are concatenated directly, without a separator.
        helper.setText(R.id.tv_address_address,item.getDistrict()+item.getAddress());
        helper.itemView.setOnClickListener(view -> {
            // The null check lets the list show before a listener is attached; taps are ignored
            // until one is set.
            if (mOnItemClickLisenter != null)
                mOnItemClickLisenter.onItemClick(item);

        });
    }


    /**
     * Receives the full Tip of the tapped row, not its position.
     */
    public interface OnItemClickLisenter {
        void onItemClick(Tip info);
    }
}
