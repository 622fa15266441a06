/*
 * Wires MainShopActivity's annotated fields and click handler to its layout. The constructor looks
 * up each bound view in the source tree, casts it and assigns it to the matching activity field.
 * The back, QR and withdraw views also get a debouncing listener that forwards to onViewClicked.
 * Those three views are kept so unbind can detach their listeners, and unbind clears every field.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class MainShopActivity_ViewBinding implements Unbinder {
  private MainShopActivity target;

  private View ivArcodeView;

  private View tvWithdrawView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the source, so it must run after the content view is set; a
   * required view missing from the layout makes the lookup fail.
   */
  @UiThread
  public MainShopActivity_ViewBinding(MainShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainShopActivity_ViewBinding(final MainShopActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the error message if the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_arcode, "field 'ivArcode' and method 'onViewClicked'");
    target.ivArcode = Utils.castView(view, R.id.iv_arcode, "field 'ivArcode'", ImageView.class);
    ivArcodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once: the target is nulled first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArcode = null;
    target.rlTop = null;
    target.toolbar = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvAccountName = null;
    target.tvAccountMoney = null;
    target.tvWithdraw = null;
    target.lvMenu = null;
    target.ivBack = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    ivArcodeView.setOnClickListener(null);
    ivArcodeView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
