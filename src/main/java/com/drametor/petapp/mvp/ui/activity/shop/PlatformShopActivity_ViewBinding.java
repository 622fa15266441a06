/*
 * Uses ButterKnife to wire PlatformShopActivity to its layout: it looks up ten views by id into
 * the activity's fields and gives the pay button, the cart icon and the dim overlay debouncing
 * click listeners that all call onClick. Those three views are also kept in fields so unbind can
 * detach their listeners. unbind can run only once, and afterwards the activity's view fields are
 * null.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class PlatformShopActivity_ViewBinding implements Unbinder {
  private PlatformShopActivity target;

  /**
   * Holds the cart icon so unbind can remove its listener.
   */
  private View view2131296501;

  /**
   * Holds the pay button so unbind can remove its listener.
   */
  private View view2131297170;

  /**
   * Holds the dim overlay so unbind can remove its listener.
   */
  private View view2131297197;

  @UiThread
  public PlatformShopActivity_ViewBinding(PlatformShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformShopActivity_ViewBinding(final PlatformShopActivity target, View source) {
    this.target = target;

    View view;
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // The lookup is split into findRequiredView and castView so the plain View can also be stored
    // and given a listener; the text names both the field and the method in the error thrown for a
    // missing id.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    view2131297170 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so one double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onClick'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flCart = Utils.findRequiredViewAsType(source, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
    target.lvCart = Utils.findRequiredViewAsType(source, R.id.lv_cart, "field 'lvCart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onClick'");
    // viewTop is declared as a plain View, so no cast is needed.
    target.viewTop = view;
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing fields again.
    this.target = null;

    target.lvType = null;
    target.tvRight = null;
    target.lvGoods = null;
    target.tvNowPrice = null;
    target.tvOldPrice = null;
    target.tvToPay = null;
    target.ivCart = null;
    target.flCart = null;
    target.lvCart = null;
    target.viewTop = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
  }
}
