/*
 * Connects GoodsOrderActivity's twenty-one view fields to views found by id in a view tree, and
 * clears them again in unbind. Every lookup must find a view of the declared type, so the layout
 * must contain all of these ids. unbind may run only once, and afterwards the fields are null.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemTextView;

public class GoodsOrderActivity_ViewBinding implements Unbinder {
  private GoodsOrderActivity target;

  @UiThread
  public GoodsOrderActivity_ViewBinding(GoodsOrderActivity target) {
    // With no source given, the window's decor view is searched, so the content view has to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderActivity_ViewBinding(GoodsOrderActivity target, View source) {
    // target is kept so that unbind can later clear the same object's fields.
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has a different type; the
    // quoted field text is only used in that error message.
    target.tvAddressUsername = Utils.findRequiredViewAsType(source, R.id.tv_address_username, "field 'tvAddressUsername'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'tvAddressAddress'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", MyItemTextView.class);
    target.tvDeliverMoney = Utils.findRequiredViewAsType(source, R.id.tv_deliver_money, "field 'tvDeliverMoney'", MyItemTextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", MyItemTextView.class);
    target.tvGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_all_money, "field 'tvGoodsAllMoney'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", MyItemTextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvJianMoney = Utils.findRequiredViewAsType(source, R.id.tv_jian_money, "field 'tvJianMoney'", MyItemTextView.class);
    target.tvRefuedReason = Utils.findRequiredViewAsType(source, R.id.tv_refued_reason, "field 'tvRefuedReason'", TextView.class);
    // The field name and the layout id are spelled differently here, so renaming the id in the
    // layout requires changing this lookup to match.
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_resaon, "field 'llReason'", LinearLayout.class);
    // The layout must declare MyGridView and MyItemTextView for these ids, or the type check
    // fails.
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", MyItemTextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields gets null.
    target.tvAddressUsername = null;
    target.tvAddressPhone = null;
    target.tvAddressAddress = null;
    target.tvOrderStatus = null;
    target.tvOrderNo = null;
    target.lvGoods = null;
    target.tvGoodsMoney = null;
    target.tvDeliverMoney = null;
    target.tvCouponMoney = null;
    target.tvGoodsAllMoney = null;
    target.tvCreateTime = null;
    target.tvPayStyle = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.tvJianMoney = null;
    target.tvRefuedReason = null;
    target.llReason = null;
    target.gvImage = null;
    target.llBtn = null;
    target.tvSendTime = null;
    target.tvStore = null;
  }
}
