/*
 * Connects MeFragment to the view tree it is given. Twenty views are stored in the fragment's
 * fields, and twenty views forward clicks to the fragment's single onViewClicked(View). Eight
 * views are both a field and a click target, and twelve are click targets with no field. Every id
 * must exist in the tree with the stated type, or binding fails with an exception naming the field
 * or method. unbind clears all twenty fields and all twenty listeners and may run only once.
 */
package com.drametor.petapp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.ShapeImageView;

/**
 * Binds the views and clicks of MeFragment.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null here is how a repeated unbind is detected.
   */
  private MeFragment target;

  /**
   * One entry per clickable view, held only so unbind can detach the listener; the twelve views
   * without a fragment field have no other reference here.
   */
  private View view_iv_setting;
  private View view_rl_info;
  private View view_ll_balance;
  private View view_ll_foot;
  private View view_ll_coupon;
  private View view_ll_collect;
  private View view_tv_friend;
  private View view_tv_address;
  private View view_tv_all_order;
  private View view_tv_pay_order;
  private View view_tv_send_order;
  private View view_tv_come_order;
  private View view_tv_evalute_order;
  private View view_tv_service_order;
  private View view_tv_feed;
  private View view_tv_about;
  private View view_tv_shop_manage;
  private View view_tv_shop_apply;
  private View view_tv_sale_order;
  private View view_tv_contact_servive;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar is a plain field with no click; views bound this way are only stored.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivSetting needs both a field and a click, so findRequiredView finds it once and castView
    // then checks its type. The description string names both, so a missing id reports the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view_iv_setting = view;
    // Each listener forwards to the same onViewClicked and passes the clicked view, so the
    // fragment has to switch on p0's id to tell the twenty targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType casts to ShapeImageView, so the layout must use that class or a
    // subclass for this id.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ShapeImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    view_rl_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Count labels such as tvBlacnceCount are bound as fields without clicks; the neighbouring row
    // views such as llBalance carry the listeners.
    target.tvBlacnceCount = Utils.findRequiredViewAsType(source, R.id.tv_blacnce_count, "field 'tvBlacnceCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    view_ll_balance = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable runs, so a
    // double tap on a row runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFootCount = Utils.findRequiredViewAsType(source, R.id.tv_foot_count, "field 'tvFootCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_foot, "field 'llFoot' and method 'onViewClicked'");
    target.llFoot = Utils.castView(view, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    view_ll_foot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    view_ll_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view_ll_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // meHeadLayout and rlTop are stored for the fragment to use directly and get no listener.
    target.meHeadLayout = Utils.findRequiredViewAsType(source, R.id.me_head_layout, "field 'meHeadLayout'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // tvShopManage and tvShopApply are both stored and clickable. They are bound before the
    // click-only rows, though unbind clears their listeners after them.
    view = Utils.findRequiredView(source, R.id.tv_shop_manage, "field 'tvShopManage' and method 'onViewClicked'");
    target.tvShopManage = Utils.castView(view, R.id.tv_shop_manage, "field 'tvShopManage'", TextView.class);
    view_tv_shop_manage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopEmpty = Utils.findRequiredViewAsType(source, R.id.tv_shop_empty, "field 'tvShopEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_apply, "field 'tvShopApply' and method 'onViewClicked'");
    target.tvShopApply = Utils.castView(view, R.id.tv_shop_apply, "field 'tvShopApply'", TextView.class);
    view_tv_shop_apply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopBusiness = Utils.findRequiredViewAsType(source, R.id.tv_shop_business, "field 'tvShopBusiness'", TextView.class);
    // From here on the views are click-only. The description mentions only the method, so a
    // missing id is reported against onViewClicked, and the fragment keeps no field for these
    // views.
    view = Utils.findRequiredView(source, R.id.tv_friend, "method 'onViewClicked'");
    view_tv_friend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reusing the local view for each lookup works because every view is copied into its own
    // binder field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    view_tv_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order rows, tv_all_order through tv_service_order, are also click-only; the fragment
    // learns which one was tapped only through p0's id.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    view_tv_all_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "method 'onViewClicked'");
    view_tv_pay_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_order, "method 'onViewClicked'");
    view_tv_send_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_come_order, "method 'onViewClicked'");
    view_tv_come_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evalute_order, "method 'onViewClicked'");
    view_tv_evalute_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_order, "method 'onViewClicked'");
    view_tv_service_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed, "method 'onViewClicked'");
    view_tv_feed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    view_tv_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sale_order is bound after tv_about, away from the other order rows; binding order has no
    // effect since each view is handled on its own.
    view = Utils.findRequiredView(source, R.id.tv_sale_order, "method 'onViewClicked'");
    view_tv_sale_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup throws, the constructor never returns, so listeners already set on earlier
    // views stay attached with no binder to remove them.
    view = Utils.findRequiredView(source, R.id.tv_contact_servive, "method 'onViewClicked'");
    view_tv_contact_servive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call; target is nulled before anything else, so the check catches every
    // repeat.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fields, so fragment code running after unbind, for example in a late
    // network callback, would find null views and must check for that or leave them alone.
    target.toolbar = null;
    target.ivSetting = null;
    target.ivUser = null;
    target.tvNick = null;
    target.tvUserInfo = null;
    target.rlInfo = null;
    target.tvBlacnceCount = null;
    target.llBalance = null;
    target.tvFootCount = null;
    target.llFoot = null;
    target.tvCouponCount = null;
    target.llCoupon = null;
    target.tvCollectCount = null;
    target.llCollect = null;
    target.meHeadLayout = null;
    target.rlTop = null;
    target.tvShopManage = null;
    target.tvShopEmpty = null;
    target.tvShopApply = null;
    target.tvShopBusiness = null;

    // Detaching each listener drops the anonymous class's captured reference to the fragment, so
    // the views no longer keep the fragment reachable through it.
    view_iv_setting.setOnClickListener(null);
    view_iv_setting = null;
    view_rl_info.setOnClickListener(null);
    view_rl_info = null;
    view_ll_balance.setOnClickListener(null);
    view_ll_balance = null;
    view_ll_foot.setOnClickListener(null);
    view_ll_foot = null;
    view_ll_coupon.setOnClickListener(null);
    view_ll_coupon = null;
    view_ll_collect.setOnClickListener(null);
    view_ll_collect = null;
    // The click-only views are reachable only through these binder fields, so this is the one
    // place their listeners are removed.
    view_tv_friend.setOnClickListener(null);
    view_tv_friend = null;
    view_tv_address.setOnClickListener(null);
    view_tv_address = null;
    view_tv_all_order.setOnClickListener(null);
    view_tv_all_order = null;
    view_tv_pay_order.setOnClickListener(null);
    view_tv_pay_order = null;
    view_tv_send_order.setOnClickListener(null);
    view_tv_send_order = null;
    view_tv_come_order.setOnClickListener(null);
    view_tv_come_order = null;
    view_tv_evalute_order.setOnClickListener(null);
    view_tv_evalute_order = null;
    view_tv_service_order.setOnClickListener(null);
    view_tv_service_order = null;
    view_tv_feed.setOnClickListener(null);
    view_tv_feed = null;
    view_tv_about.setOnClickListener(null);
    view_tv_about = null;
    // The two shop rows are detached here, after the click-only rows; the order does not matter
    // since no step reads another.
    view_tv_shop_manage.setOnClickListener(null);
    view_tv_shop_manage = null;
    view_tv_shop_apply.setOnClickListener(null);
    view_tv_shop_apply = null;
    view_tv_sale_order.setOnClickListener(null);
    view_tv_sale_order = null;
    view_tv_contact_servive.setOnClickListener(null);
    view_tv_contact_servive = null;
  }
}
