/*
 * Connects a GoodsItemAdapter.ViewHolder to its row layout by looking up each widget by id in the
 * source view and assigning it to the matching holder field. unbind reverses this by setting every
 * field to null.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.ShapeImageView;

public class GoodsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private GoodsItemAdapter.ViewHolder target;

  @UiThread
  public GoodsItemAdapter$ViewHolder_ViewBinding(GoodsItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails at once; the quoted
    // field name is used only in that error message.
    target.cbGoods = Utils.findRequiredViewAsType(source, R.id.cb_goods, "field 'cbGoods'", CheckBox.class);
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ShapeImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
    target.tvGoodsNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_now_price, "field 'tvGoodsNowPrice'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemAdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of doing nothing, so each binding must be cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are nulled, so the holder stops holding views even
    // though this object may still be referenced.
    this.target = null;

    target.cbGoods = null;
    target.ivGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvGoodsDes = null;
    target.tvGoodsNowPrice = null;
    target.ivReduce = null;
    target.tvCount = null;
    target.ivAdd = null;
    target.btnDelete = null;
  }
}
