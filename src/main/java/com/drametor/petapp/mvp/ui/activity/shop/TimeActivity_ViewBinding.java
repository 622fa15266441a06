/*
 * Connects TimeActivity's view fields and click handler to the views in a layout tree, and undoes
 * that on unbind. The constructor looks up each required view by id, casts it, and stores it in
 * the activity's field. For the two time fields it also installs a debounced click listener that
 * forwards to onViewClicked. Those two views are kept in their own fields so unbind can detach the
 * listeners; unbind then nulls every field and can run only once.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class TimeActivity_ViewBinding implements Unbinder {
  private TimeActivity target;

  private View view2131297130;

  private View view2131296957;

  @UiThread
  public TimeActivity_ViewBinding(TimeActivity target) {
    // This form searches from the window's decor view, so it must be called after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeActivity_ViewBinding(final TimeActivity target, View source) {
    this.target = target;

    View view;
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Kept only so unbind can remove this listener later; the field below does the same for the
    // end-time view.
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivRight = null;
    target.toolbar = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
  }
}
