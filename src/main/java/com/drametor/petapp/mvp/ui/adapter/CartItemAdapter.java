/*
 * Shows cart goods with minus and plus buttons for the quantity. Each tap reads the count shown in
 * tv_num, changes it, and reports the item id and new count to the CartClickListener. The bean's
 * own number is not changed here. The listener is used without a null check, so setListener must
 * be called before any tap.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;

public class CartItemAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    public CartItemAdapter() {
        super(R.layout.adapter_item_cart);
    }

    CartClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {

        helper.setText(R.id.tv_shop_name, item.getGoods_name() + " " + item.getMode_name());
        helper.setText(R.id.tv_single_price, UIUtils.getMoney(item.getPrice()));
        helper.setText(R.id.tv_num, "" + item.getNumber());  //设置商品数量
        TextView tvNum = helper.getView(R.id.tv_num);

        helper.setOnClickListener(R.id.iv_jian, view -> {
            // Counts from the displayed text, so quick repeated taps build on each other before
            // any rebind resets it from the item.
            int num = Integer.valueOf(tvNum.getText().toString());
            // Stops at 0: a count of 1 can drop to 0, but a count of 0 stays unchanged and nothing
            // is reported.
            if (num > 0) {
                num--;
                tvNum.setText("" + num);
                listener.reduce(item.getId(), num);
            }
        });

        helper.setOnClickListener(R.id.iv_jia, view -> {
            int num = Integer.valueOf(tvNum.getText().toString());
           // Example with stock 3: a shown count of 3 only shows the "库存不足" toast, while a count
           // of 2 becomes 3 and calls add(id, 3).
           if (num >= item.getStock()){
               MyToast.show("库存不足");
               return;
           }
            num++;
            tvNum.setText("" + num);
            listener.add(item.getId(), num);
        });
    }

    public void setListener(CartClickListener listener) {
        this.listener = listener;
    }

    public interface CartClickListener {
        void add(int id, int num);

        void reduce(int id, int num);
    }
}
