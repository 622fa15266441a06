/*
 * Connects a GoodsOrderAdapter.GoodsViewHolser to its order-row layout by finding the image and
 * four text views by id and storing them in the holder. unbind sets those fields back to null.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.ShapeImageView;

public class GoodsOrderAdapter$GoodsViewHolser_ViewBinding implements Unbinder {
  private GoodsOrderAdapter.GoodsViewHolser target;

  @UiThread
  public GoodsOrderAdapter$GoodsViewHolser_ViewBinding(GoodsOrderAdapter.GoodsViewHolser target,
      View source) {
    this.target = target;

    // Each view is required: a missing id or a wrong type fails right away, and the quoted field
    // name appears only in that message.
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ShapeImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'tvGoodsContent'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderAdapter.GoodsViewHolser target = this.target;
    // A second unbind throws rather than being ignored, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvGoodsContent = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
  }
}
