/*
 * Shows a product list where each row has an image, name, spec, title, current price and
 * struck-through old price, plus a quantity with add and reduce buttons. Tapping a row opens one
 * of two detail screens, chosen by the platform flag. The add and reduce buttons send the user to
 * login when no one is signed in. Otherwise they change the displayed count, keeping it between 0
 * and the item's stock, and report the new count to the cart listener together with the item's
 * model id.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.ui.activity.home.GoodsDetailActivity;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ShopGoodsDetailActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.ShapeImageView;

public class GoodsAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    /**
     * Read when a row is tapped, not when it is bound, so changing it also affects rows already on
     * screen; true opens ShopGoodsDetailActivity and false opens GoodsDetailActivity.
     */
    public boolean isPlatform = false;
    /**
     * When false, row taps do nothing, but the add and reduce buttons still work.
     */
    public boolean isClick = true;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isPlatform() {
        return isPlatform;
    }

    public void setPlatform(boolean platform) {
        isPlatform = platform;
    }

    public GoodsAdapter() {
        super(R.layout.adapter_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        ShapeImageView iv_logo = helper.getView(R.id.iv_goods_logo);
        GlideUtils.load(mContext, iv_logo, item.getImg());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_des, item.getMode_name());
        helper.setText(R.id.tv_goods_title, item.getActivity_title());
        SpannableString span = new SpannableString(UIUtils.getOneMoney(item.getPrice()));
        // Only the first character of the formatted price is drawn at half size; the rest keeps
        // the view's text size.
        span.setSpan(new RelativeSizeSpan(0.5f), 0, 1, 0);
        helper.setText(R.id.tv_goods_now_price, span);

        String old = UIUtils.getOneMoney(item.getOld_price());
        SpannableString span2 = new SpannableString(old);
        span2.setSpan(new StrikethroughSpan(), 0, old.length(), 0);
        helper.setText(R.id.tv_goods_old_price, span2);

        TextView tv_count = helper.getView(R.id.tv_count);
        // The live count is kept only in this TextView; the add and reduce handlers read it back
        // and never write it to the item, so rebinding the row resets it to getCount.
        tv_count.setText(item.getCount() + "");
        // With this library's setGone, true shows the type label and false hides it as GONE.
        helper.setGone(R.id.tv_type_name, item.isShow());
        helper.setText(R.id.tv_type_name, item.getType_name());

        helper.itemView.setOnClickListener(v -> {
            if (!isClick) {
                return;
            }
            if (isPlatform) {
                // Both branches build the same extras, and the "position" key holds the model id,
                // not a list position.
                Bundle extras = new Bundle();
                extras.putInt("id", item.getId());
                extras.putInt("position", item.getModel_id());//规格
                UIUtils.jumpToPage(ShopGoodsDetailActivity.class, extras);
            } else {
                Bundle extras = new Bundle();
                extras.putInt("id", item.getId());
                extras.putInt("position", item.getModel_id());//规格
                UIUtils.jumpToPage(GoodsDetailActivity.class, extras);
            }
        });
        helper.setOnClickListener(R.id.iv_add, v -> {
            if (!AuthManager.isLogin()) {
                UIUtils.jumpToPage(LoginActivity.class);
                return;
            }
            int i = Integer.valueOf(tv_count.getText().toString());
            // With stock 3, a shown count of 3 gives the toast and no callback; a shown count of 2
            // becomes 3, and add receives 3, the new total rather than the step.
            if (i >= item.getStock()) {
                MyToast.show("库存不足");
                return;
            }
            i++;
            tv_count.setText("" + i);
            listener.add(item.getModel_id(), i);
        });
        helper.setOnClickListener(R.id.iv_reduce, v -> {
            if (!AuthManager.isLogin()) {
                UIUtils.jumpToPage(LoginActivity.class);
                return;
            }
            int i = Integer.valueOf(tv_count.getText().toString());
            // The count stops at 0: at 0 the tap does nothing and the listener is not called.
            if (i > 0) {
                i--;
                tv_count.setText("" + i);
                listener.reduce(item.getModel_id(), i);
            }
        });
    }

    /**
     * Must be set before a user taps add or reduce, because both handlers call it without a check.
     */
    CartClickListener listener;

    public void setListener(CartClickListener listener) {
        this.listener = listener;
    }

    public interface CartClickListener {
        void add(int model_id, int i);

        void reduce(int model_id, int i);
    }
}
