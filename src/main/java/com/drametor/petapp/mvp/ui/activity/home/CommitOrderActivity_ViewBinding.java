/*
 * Connects the activity's views to its fields and its click handler. The constructor looks up each
 * view by id inside a source view, casts it to the field's type and assigns it. Four views
 * (address row, send time, coupon and commit) also get a debouncing click listener that forwards
 * to onViewClicked. Those four views are kept so that unbind can remove their listeners after
 * clearing every field, and the target reference is cleared first so a second unbind fails.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyListView;

public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private CommitOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener later.
   */
  private View rlSelectAddressClickView;
  private View tvSendTimeClickView;
  private View tvSelectCouponClickView;
  private View tvCommitOrderClickView;

  @UiThread
  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    // Defaults the lookup root to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'ivAddressIcon'", ImageView.class);
    target.tvAddressUsername = Utils.findRequiredViewAsType(source, R.id.tv_address_username, "field 'tvAddressUsername'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'tvAddressAddress'", TextView.class);
    // Clickable views are found first as plain View, then cast, so the same reference can hold the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onViewClicked'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    rlSelectAddressClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, which keeps a quick double tap on commit from sending two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
    target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", MyItemTextView.class);
    tvSendTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_coupon, "field 'tvSelectCoupon' and method 'onViewClicked'");
    target.tvSelectCoupon = Utils.castView(view, R.id.tv_select_coupon, "field 'tvSelectCoupon'", MyItemTextView.class);
    tvSelectCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActionMoney = Utils.findRequiredViewAsType(source, R.id.tv_action_money, "field 'tvActionMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    tvCommitOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both rows are bound as plain fields without click handling; money() and initData change
    // their text and visibility.
    target.tvManJian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tvManJian'", MyItemTextView.class);
    target.tvDeliverMoney = Utils.findRequiredViewAsType(source, R.id.tv_deliver_money, "field 'tvDeliverMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the binding as released.
    this.target = null;

    target.ivAddressIcon = null;
    target.tvAddressUsername = null;
    target.tvAddressPhone = null;
    target.tvAddressAddress = null;
    target.rlSelectAddress = null;
    target.tvSendTime = null;
    target.tvStoreName = null;
    target.lvGoods = null;
    target.tvGoodsMoney = null;
    target.tvGoodsNum = null;
    target.tvSelectCoupon = null;
    target.tvActionMoney = null;
    target.tvCommitOrder = null;
    target.tvManJian = null;
    target.tvDeliverMoney = null;

    // Removing the listeners drops the inner classes that hold the activity, so the views no
    // longer reach it after unbinding.
    rlSelectAddressClickView.setOnClickListener(null);
    rlSelectAddressClickView = null;
    tvSendTimeClickView.setOnClickListener(null);
    tvSendTimeClickView = null;
    tvSelectCouponClickView.setOnClickListener(null);
    tvSelectCouponClickView = null;
    tvCommitOrderClickView.setOnClickListener(null);
    tvCommitOrderClickView = null;
  }
}
