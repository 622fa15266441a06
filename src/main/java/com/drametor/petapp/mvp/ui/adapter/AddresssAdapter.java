/*
 * Lists map search results (PoiItem) with a single-choice marker. selectPosition holds the chosen
 * layout position, and setList resets it to 0 when the data is replaced. A row tap moves the
 * selection, rebinds every row so that only the chosen row shows its checked box, and then reports
 * the position to the optional listener.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;

import java.util.List;

public class AddresssAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first result is marked as chosen until the user taps another.
     */
    private int selectPosition = 0;

    public void setList(List<PoiItem> mData) {
        this.mData = mData;
        selectPosition = 0;
        notifyDataSetChanged();
    }

    public AddresssAdapter() {
        super(R.layout.adapter_address_s);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPositon() {
        return selectPosition;
    }

    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        mOnItemClickLisenter = onItemClickLisenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // Only the selected row shows the checkbox; every other row hides it.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setVisible(R.id.cb_address, true);
            helper.setChecked(R.id.cb_address, true);
        } else {
            helper.setVisible(R.id.cb_address, false);
        }

        helper.setText(R.id.tv_address_name, item.getTitle());
        // Joins province, city, district name and snippet with no separator into one address line.
        helper.setText(R.id.tv_address_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        helper.itemView.setOnClickListener(view -> {
            int pos = helper.getLayoutPosition();
            setSelectPosition(pos);
            if (mOnItemClickLisenter != null) {
                mOnItemClickLisenter.onItemClick(pos);
            }
        });

    }

    public interface OnItemClickLisenter {
        void onItemClick(int pos);
    }
}
