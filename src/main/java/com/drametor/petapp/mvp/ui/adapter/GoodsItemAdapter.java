/*
 * Runs the shopping cart rows for one shop in a ListView. Each row is bound from a GoodsListBean,
 * and its holder is reused through the view tag. The add and reduce buttons change the bean's
 * quantity, keeping it at least 1 and at most the stock, and mark the bean as checked. User taps
 * on the checkbox change only the checked state. Each of these changes posts a CartGoodsEvent
 * carrying the whole list and the bean, then redraws every row. The delete button only posts a
 * DeleteEvent.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.petapp.R;
import com.drametor.petapp.event.CartGoodsEvent;
import com.drametor.petapp.event.DeleteEvent;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.ShapeImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsItemAdapter extends SimpleBaseAdapter<GoodsListBean> {
    /**
     * Sent with the CartGoodsEvent from add and reduce; checkbox taps send 0 instead.
     */
    public int shopId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public GoodsItemAdapter(List<GoodsListBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row gets its holder stored as the view's tag; a recycled row gets it back from
        // there.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_goods, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GoodsListBean bean = mList.get(i);
        GlideUtils.load(context, holder.ivGoodsLogo, bean.getImg());
        holder.tvGoodsName.setText(bean.getGoods_name());
        holder.tvGoodsDes.setText(bean.getMode_name());
        holder.tvGoodsNowPrice.setText(UIUtils.getMoney(bean.getPrice()));
        holder.tvCount.setText(bean.getNumber() + "");
        holder.cbGoods.setChecked(bean.isCheck());
        // Listeners are set again on every bind, because a recycled row would otherwise keep
        // handlers tied to an earlier row's bean.
        holder.ivReduce.setOnClickListener(v -> {
            int num = Integer.valueOf(holder.tvCount.getText().toString());
            // The minimum is 1: at a count of 1 the tap does nothing, and removing the item goes
            // through the delete button.
            if (num > 1) {
                num--;
                bean.setNumber(num);
                holder.tvCount.setText(num + "");
                // Changing the quantity also selects the item; the setChecked call below does not
                // post a second event, because the checkbox guard ignores changes where the
                // checkbox itself is not pressed.
                bean.setCheck(true);
                holder.cbGoods.setChecked(true);
                EventBus.getDefault().post(new CartGoodsEvent(mList, bean, shopId));
                // Redraws all rows from the beans, which now hold the new number and checked
                // state.
                notifyDataSetChanged();
            }
        });
        holder.ivAdd.setOnClickListener(v -> {
            int num = Integer.valueOf(holder.tvCount.getText().toString());
            // With stock 5 and a count of 5 the toast appears and nothing changes; a count of 4
            // becomes 5.
            if (num >= bean.getStock()) {
                MyToast.show("库存不足");
                return;
            }
            num++;
            bean.setNumber(num);
            holder.tvCount.setText(num + "");
            bean.setCheck(true);
            holder.cbGoods.setChecked(true);
            EventBus.getDefault().post(new CartGoodsEvent(mList, bean, shopId));
            notifyDataSetChanged();
        });
        holder.cbGoods.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // only react to user taps, not to programmatic setChecked calls
            if (!buttonView.isPressed()) {
                return;
            }
            bean.setCheck(isChecked);
            EventBus.getDefault().post(new CartGoodsEvent(mList, bean, 0));
            notifyDataSetChanged();
        });
        holder.btnDelete.setOnClickListener(v -> {
            // Only posts the shopping id; this adapter does not change its list, so the handler of
            // the event must remove the item and refresh.
            EventBus.getDefault().post(new DeleteEvent(bean.getShopping_id()));
        });
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.cb_goods)
        CheckBox cbGoods;
        @BindView(R.id.iv_goods_logo)
        ShapeImageView ivGoodsLogo;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_des)
        TextView tvGoodsDes;
        @BindView(R.id.tv_goods_now_price)
        TextView tvGoodsNowPrice;
        @BindView(R.id.iv_reduce)
        ImageView ivReduce;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.btn_delete)
        TextView btnDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
