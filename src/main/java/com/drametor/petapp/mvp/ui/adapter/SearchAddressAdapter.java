/*
 * Lists AMap input tips as address rows. Each row shows the tip name and the district joined to
 * the address. A tip whose POI id is "1" gets a check icon. Row taps go to an optional
 * OnItemClickLisenter.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;

import java.util.List;

public class SearchAddressAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    private List<Tip> mList;
    private OnItemClickLisenter mOnItemClickLisenter;

    private String userInput="";

    private int selectPosition=-1;



    public SearchAddressAdapter() {
        super(R.layout.adapter_seach_address);
    }

    public void setOnItemClickLisenter(OnItemClickLisenter lisenter) {
        this.mOnItemClickLisenter = lisenter;
    }


    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        TextView textView= helper.getView(R.id.tv_address_name);
        textView.setText(item.getName());
        // Only a POI id equal to "1" shows the check icon; any other id hides it, so a recycled
        // row loses a stale mark. A null POI id throws here.
        if(item.getPoiID().equals("1"))
        {
            helper.setVisible(R.id.iv_check,true);
        }
        else
        {
            helper.setVisible(R.id.iv_check,false);
        }

        // The district and the address are joined with no separator.
        helper.setText(R.id.tv_address_address,item.getDistrict()+item.getAddress());

        helper.itemView.setOnClickListener(view -> {
            // With no listener set, taps are ignored.
            if (mOnItemClickLisenter != null)
                mOnItemClickLisenter.onItemClick(item);

        });
    }


    /**
     * Receives the full Tip of the tapped row.
     */
    public interface OnItemClickLisenter {
        void onItemClick(Tip info);
    }
}
