/*
 * Connects ShopManageActivity's view fields to the widgets of its layout and sends clicks on eight
 * of them to the activity's onViewClicked. The constructor looks up each id under a root view,
 * casts the widget to the field's type and stores it. For each clickable widget it also keeps the
 * view in a field of its own, so unbind can later remove the listener. unbind nulls every bound
 * activity field and every listener, and a second call throws.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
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

public class ShopManageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * caught.
   */
  private ShopManageActivity target;

  /**
   * Clickable views are held apart from the activity's typed fields because unbind clears those
   * fields before it removes these listeners.
   */
  private View storeAreaView;
  private View storeAddressView;
  private View workTimeView;
  private View serviceTimeView;
  private View storeLableView;
  private View addFillView;
  private View imageView;
  private View commitView;

  @UiThread
  public ShopManageActivity_ViewBinding(ShopManageActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the activity must
    // already have its layout set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageActivity_ViewBinding(final ShopManageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a widget of the wrong type throws here with a message
    // naming the field, instead of leaving the field null.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", MyItemEditText.class);
    // The view is fetched once without a type, so one object can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_store_area, "field 'tvStoreArea' and method 'onViewClicked'");
    target.tvStoreArea = Utils.castView(view, R.id.tv_store_area, "field 'tvStoreArea'", MyItemTextView.class);
    storeAreaView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight clickable widgets share this one handler, so the activity must tell them apart
        // by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
    target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", MyItemTextView.class);
    storeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime' and method 'onViewClicked'");
    target.tvWorkTime = Utils.castView(view, R.id.tv_work_time, "field 'tvWorkTime'", MyItemTextView.class);
    workTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime' and method 'onViewClicked'");
    target.tvServiceTime = Utils.castView(view, R.id.tv_service_time, "field 'tvServiceTime'", MyItemTextView.class);
    serviceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_lable, "field 'tvStoreLable' and method 'onViewClicked'");
    target.tvStoreLable = Utils.castView(view, R.id.tv_store_lable, "field 'tvStoreLable'", MyItemTextView.class);
    storeLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStoreBasePrice = Utils.findRequiredViewAsType(source, R.id.tv_store_base_price, "field 'tvStoreBasePrice'", MyItemEditText.class);
    target.tvStoreFullPrice = Utils.findRequiredViewAsType(source, R.id.tv_store_full_price, "field 'tvStoreFullPrice'", MyItemEditText.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_fill, "field 'tvAddFill' and method 'onViewClicked'");
    target.tvAddFill = Utils.castView(view, R.id.tv_add_fill, "field 'tvAddFill'", TextView.class);
    addFillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvDetailImage = Utils.findRequiredViewAsType(source, R.id.gv_detail_image, "field 'gvDetailImage'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field swAlert is bound to the id sw_open; if either name changes, this line must change
    // with it.
    target.swAlert = Utils.findRequiredViewAsType(source, R.id.sw_open, "field 'swAlert'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageActivity target = this.target;
    // A second unbind is stopped here; without this check it would call setOnClickListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the remaining steps, so the check above catches any later
    // call even if a step below throws.
    this.target = null;

    target.tvStoreName = null;
    target.tvStoreArea = null;
    target.tvStoreAddress = null;
    target.tvStorePhone = null;
    target.tvWorkTime = null;
    target.tvServiceTime = null;
    target.tvStoreLable = null;
    target.tvStoreBasePrice = null;
    target.tvStoreFullPrice = null;
    target.llCondition = null;
    target.tvAddFill = null;
    target.ivImage = null;
    target.gvDetailImage = null;
    target.tvCommit = null;
    target.swAlert = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep the
    // activity reachable.
    storeAreaView.setOnClickListener(null);
    storeAreaView = null;
    storeAddressView.setOnClickListener(null);
    storeAddressView = null;
    workTimeView.setOnClickListener(null);
    workTimeView = null;
    serviceTimeView.setOnClickListener(null);
    serviceTimeView = null;
    storeLableView.setOnClickListener(null);
    storeLableView = null;
    addFillView.setOnClickListener(null);
    addFillView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
