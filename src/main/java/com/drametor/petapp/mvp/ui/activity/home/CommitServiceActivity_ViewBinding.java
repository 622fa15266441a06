/*
 * Connects a CommitServiceActivity to its layout. The constructor looks up each required view by
 * id and casts it into the matching activity field. It also attaches click listeners on the coupon
 * row and the commit button, and both forward to onViewClicked. The two clickable views are also
 * kept in their own fields, so unbind can detach their listeners later. unbind clears every view
 * field and the target, and can run only once.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.CartNumberView;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.ShapeImageView;

public class CommitServiceActivity_ViewBinding implements Unbinder {
  private CommitServiceActivity target;

  private View view2131296942;

  private View view2131296935;

  @UiThread
  public CommitServiceActivity_ViewBinding(CommitServiceActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; each required
    // lookup fails when its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitServiceActivity_ViewBinding(final CommitServiceActivity target, View source) {
    this.target = target;

    // Reused for both clickable views, which need the untyped View for the listener as well as the
    // cast field.
    View view;
    target.ivServiceLogo = Utils.findRequiredViewAsType(source, R.id.iv_service_logo, "field 'ivServiceLogo'", ShapeImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceDes = Utils.findRequiredViewAsType(source, R.id.tv_service_des, "field 'tvServiceDes'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.cartView = Utils.findRequiredViewAsType(source, R.id.cart_view, "field 'cartView'", CartNumberView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", MyItemTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", MyItemTextView.class);
    view2131296942 = view;
    // DebouncingOnClickListener filters out clicks that follow another too closely, then calls
    // doClick, which hands the view to the shared onViewClicked that switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActionMoney = Utils.findRequiredViewAsType(source, R.id.tv_action_money, "field 'tvActionMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_servce, "field 'tvCommitServce' and method 'onViewClicked'");
    target.tvCommitServce = Utils.castView(view, R.id.tv_commit_servce, "field 'tvCommitServce'", TextView.class);
    view2131296935 = view;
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
    CommitServiceActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceLogo = null;
    target.tvServiceName = null;
    target.tvServiceDes = null;
    target.tvServiceCount = null;
    target.tvServicePrice = null;
    target.cartView = null;
    target.tvServiceMoney = null;
    target.tvCoupon = null;
    target.tvActionMoney = null;
    target.tvCommitServce = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
