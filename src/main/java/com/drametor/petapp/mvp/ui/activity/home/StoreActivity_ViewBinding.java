/*
 * Fills StoreActivity's header, banner, tabs, pager, cart panel and bottom bar from a view tree,
 * and wires ten tappable views to the activity's onViewClicked through debouncing listeners. Seven
 * of them are also stored in activity fields; the search, back and score views are reached only
 * through their listeners. Every tappable view is kept in a private field, so unbind can detach
 * each listener after nulling all the activity's fields.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.ShapeImageView;
import com.drametor.petapp.widget.tag.FlowTagLayout;
import com.youth.banner.Banner;

/**
 * Binds the views and clicks of StoreActivity.
 */
public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  /**
   * One entry per tappable view; they exist so unbind can find the views again to remove their
   * listeners.
   */
  private View view_iv_cart;
  private View view_iv_collect;
  private View view_iv_search;
  private View view_iv_share;
  private View view_iv_back;
  private View view_iv_store_phone;
  private View view_tv_store_address;
  private View view_ll_score;
  private View view_tv_to_pay;
  private View view_view_top;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Uses the whole window as root, so it must run after the content view is set; any missing id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    // Reused for each tappable view between its lookup, the optional field cast and the listener.
    View view;
    // Finding the view, casting it into the field and attaching the listener are separate steps,
    // so one lookup serves both the field and the click.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view_iv_share = view;
    // Debouncing ignores a tap that arrives right after another, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view calls the same method with itself as the argument.
        target.onViewClicked(p0);
      }
    });
    // The ShapeImageView, RatingBar, Banner and FlowTagLayout fields are checked against these
    // exact classes; a different widget under the id throws.
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ShapeImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvFrieghtMoney = Utils.findRequiredViewAsType(source, R.id.tv_frieght_money, "field 'tvFrieghtMoney'", TextView.class);
    target.rtStoreEvalute = Utils.findRequiredViewAsType(source, R.id.rt_store_evalute, "field 'rtStoreEvalute'", RatingBar.class);
    target.tvStoreScore = Utils.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tvStoreScore'", TextView.class);
    target.tvStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_store_distance, "field 'tvStoreDistance'", TextView.class);
    // The phone and address views each need both a field and a click, so each is cast and then
    // wired.
    view = Utils.findRequiredView(source, R.id.iv_store_phone, "field 'ivStorePhone' and method 'onViewClicked'");
    target.ivStorePhone = Utils.castView(view, R.id.iv_store_phone, "field 'ivStorePhone'", ImageView.class);
    view_iv_store_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvStoreAddress must be a TextView; the cast throws otherwise.
    view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
    target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    view_tv_store_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields from here down to toolbar are each looked up and type-checked in one call,
    // with no listener.
    target.tvStoreTime = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'tvStoreTime'", TextView.class);
    target.tvActiveLable = Utils.findRequiredViewAsType(source, R.id.tv_active_lable, "field 'tvActiveLable'", TextView.class);
    target.tvStoreCondition = Utils.findRequiredViewAsType(source, R.id.tv_store_condition, "field 'tvStoreCondition'", TextView.class);
    target.bannerStore = Utils.findRequiredViewAsType(source, R.id.banner_store, "field 'bannerStore'", Banner.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TabLayout.class);
    target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", ViewPager.class);
    target.swipeStore = Utils.findRequiredViewAsType(source, R.id.swipe_store, "field 'swipeStore'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    // Cast to ImageView to match ivCollect; the same lookup then gets the click.
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view_iv_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    view_iv_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    // The pay view gets both a field and a click listener, like the cart and collect icons above.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    view_tv_to_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActive = Utils.findRequiredViewAsType(source, R.id.ll_active, "field 'llActive'", LinearLayout.class);
    target.tagLable = Utils.findRequiredViewAsType(source, R.id.tag_lable, "field 'tagLable'", FlowTagLayout.class);
    // Bound as a plain View, so any widget type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = Utils.castView(view, R.id.view_top, "field 'viewTop'", View.class);
    view_view_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart list and its frame get no listener from this binding.
    target.lvCart = Utils.findRequiredViewAsType(source, R.id.lv_cart, "field 'lvCart'", RecyclerView.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
    // No field takes this view; the description names only the method, and this private reference
    // is its only handle.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view_iv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is click-only too, and onViewClicked receives it like the others.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The score row is likewise click-only and is reachable only through view_ll_score.
    view = Utils.findRequiredView(source, R.id.ll_score, "method 'onViewClicked'");
    view_ll_score = view;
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
    StoreActivity target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity.
    this.target = null;

    // Each field set in the constructor is nulled, so the activity stops holding its views.
    target.ivShare = null;
    target.ivStoreLogo = null;
    target.tvStoreName = null;
    target.tvFrieghtMoney = null;
    target.rtStoreEvalute = null;
    target.tvStoreScore = null;
    target.tvStoreDistance = null;
    target.ivStorePhone = null;
    target.tvStoreAddress = null;
    target.tvStoreTime = null;
    target.tvActiveLable = null;
    target.tvStoreCondition = null;
    target.bannerStore = null;
    target.tabType = null;
    target.vpGoods = null;
    target.swipeStore = null;
    target.appBarLayout = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ivCollect = null;
    target.ivCart = null;
    target.tvOldPrice = null;
    target.tvNowPrice = null;
    target.tvToPay = null;
    target.llActive = null;
    target.tagLable = null;
    target.viewTop = null;
    target.lvCart = null;
    target.flCart = null;

    // Listener removal comes after the fields are nulled; each of the ten views loses the listener
    // that referred to the activity.
    view_iv_cart.setOnClickListener(null);
    view_iv_cart = null;
    view_iv_collect.setOnClickListener(null);
    view_iv_collect = null;
    view_iv_search.setOnClickListener(null);
    view_iv_search = null;
    view_iv_share.setOnClickListener(null);
    view_iv_share = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_store_phone.setOnClickListener(null);
    view_iv_store_phone = null;
    view_tv_store_address.setOnClickListener(null);
    view_tv_store_address = null;
    view_ll_score.setOnClickListener(null);
    view_ll_score = null;
    view_tv_to_pay.setOnClickListener(null);
    view_tv_to_pay = null;
    view_view_top.setOnClickListener(null);
    view_view_top = null;
  }
}
