/*
 * Binds the goods detail screen's views into the fields of ShopGoodsDetailActivity and sends four
 * views' clicks to its onViewClicked(View); unbind undoes both. Only tv_now_buy is both a field
 * and clickable. tv_see_all, iv_cart and tv_add_cart get listeners but no field, so their View
 * references exist only here.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.tag.FlowTagLayout;
import com.youth.banner.Banner;

public class ShopGoodsDetailActivity_ViewBinding implements Unbinder {
  private ShopGoodsDetailActivity target;

  /**
   * Kept so unbind can detach each listener; the three click-only views can be reached from
   * nowhere else.
   */
  private View tvNowBuyView;

  private View tvSeeAllView;

  private View ivCartView;

  private View tvAddCartView;

  @UiThread
  public ShopGoodsDetailActivity_ViewBinding(ShopGoodsDetailActivity target) {
    // Uses the decor view, so the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGoodsDetailActivity_ViewBinding(final ShopGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view's class differs from the field's type, so
    // layout changes fail at bind time.
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit_1, "field 'tvUnit1'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    tvNowBuyView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on buy-now opens one
    // order screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
    // The description names only the method because no field takes this view. The same holds for
    // iv_cart and tv_add_cart.
    view = Utils.findRequiredView(source, R.id.tv_see_all, "method 'onViewClicked'");
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onViewClicked'");
    tvAddCartView = view;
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
    ShopGoodsDetailActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind throws instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGoods = null;
    target.tvGoodsName = null;
    target.tvUnit1 = null;
    target.tvGoodsPrice = null;
    target.tagType = null;
    target.tvNowBuy = null;
    target.tvGoodsOldPrice = null;
    target.tvGoodsDetail = null;
    target.lvImage = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    tvNowBuyView.setOnClickListener(null);
    tvNowBuyView = null;
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    tvAddCartView.setOnClickListener(null);
    tvAddCartView = null;
  }
}
