/*
 * Wires an AddServiceActivity's view fields to views in its layout and sends clicks on five of
 * them to the activity's single onViewClicked handler. The constructor finds each view by id under
 * the source root, casts it to the field's type and stores it on the target. For clickable views
 * it also keeps the raw view in a private field so that unbind can detach its listener later.
 * unbind clears the target reference first, then nulls every bound field and removes every
 * listener; a second call throws.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;

public class AddServiceActivity_ViewBinding implements Unbinder {
  private AddServiceActivity target;

  /**
   * Raw references to the five clickable views, kept only so unbind can remove their listeners.
   * The constructor sets all five, so unbind assumes none of them is null.
   */
  private View tvRightView;
  private View tvSeriveTypeView;
  private View tvAddDesView;
  private View ivImageView;
  private View tvDownView;

  @UiThread
  public AddServiceActivity_ViewBinding(AddServiceActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddServiceActivity_ViewBinding(final AddServiceActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an error that quotes this description string.
    // castView does the same when the view has a different type.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once. The handler tells the five views apart by the View argument it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step and keep no raw reference.
    target.tvSeriveName = Utils.findRequiredViewAsType(source, R.id.tv_serive_name, "field 'tvSeriveName'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_serive_type, "field 'tvSeriveType' and method 'onViewClicked'");
    target.tvSeriveType = Utils.castView(view, R.id.tv_serive_type, "field 'tvSeriveType'", MyItemTextView.class);
    tvSeriveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", MyItemEditText.class);
    target.llAddDes = Utils.findRequiredViewAsType(source, R.id.ll_add_des, "field 'llAddDes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_des, "field 'tvAddDes' and method 'onViewClicked'");
    target.tvAddDes = Utils.castView(view, R.id.tv_add_des, "field 'tvAddDes'", TextView.class);
    tvAddDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvDetailBanner = Utils.findRequiredViewAsType(source, R.id.gv_detail_banner, "field 'gvDetailBanner'", MyGridView.class);
    target.gvDetailImage = Utils.findRequiredViewAsType(source, R.id.gv_detail_image, "field 'gvDetailImage'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    tvDownView = view;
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
    AddServiceActivity target = this.target;
    // This check makes unbind single-use. Because target is nulled before the fields are cleared,
    // any later call also reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvSeriveName = null;
    target.tvSeriveType = null;
    target.tvServicePrice = null;
    target.llAddDes = null;
    target.tvAddDes = null;
    target.gvDetailBanner = null;
    target.gvDetailImage = null;
    target.ivImage = null;
    target.tvDown = null;

    // Removing each listener drops the anonymous class that captured the activity, so these views
    // no longer refer to it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSeriveTypeView.setOnClickListener(null);
    tvSeriveTypeView = null;
    tvAddDesView.setOnClickListener(null);
    tvAddDesView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
