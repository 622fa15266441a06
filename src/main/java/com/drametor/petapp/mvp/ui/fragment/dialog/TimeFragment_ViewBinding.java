/*
 * Binds TimeFragment's two RecyclerViews, its panel layout and its two labels to views in the
 * inflated layout. Taps on the cancel label, the confirm label and the view_dis area go to the
 * fragment's onViewClicked through debounced listeners. view_dis gets a listener but no field, so
 * only its listener is tracked. unbind may be called once: it nulls the five fields, removes all
 * three listeners, and throws IllegalStateException on any further call.
 */
package com.drametor.petapp.mvp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class TimeFragment_ViewBinding implements Unbinder {
  private TimeFragment target;

  /**
   * The three views carrying click listeners, kept only so unbind can detach them.
   */
  private View disClick;

  private View cancelClick;

  private View sureClick;

  @UiThread
  public TimeFragment_ViewBinding(final TimeFragment target, View source) {
    this.target = target;

    target.lvDay = Utils.findRequiredViewAsType(source, R.id.lv_day, "field 'lvDay'", RecyclerView.class);
    target.lvTime = Utils.findRequiredViewAsType(source, R.id.lv_time, "field 'lvTime'", RecyclerView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this id is bound to a click handler and to no
    // field.
    view = Utils.findRequiredView(source, R.id.view_dis, "method 'onViewClicked'");
    disClick = view;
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
    TimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDay = null;
    target.lvTime = null;
    target.llPop = null;
    target.tvCancel = null;
    target.tvSure = null;

    // Removing the listeners releases the anonymous classes that hold the fragment, so later taps
    // on these views do nothing.
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    sureClick.setOnClickListener(null);
    sureClick = null;
    disClick.setOnClickListener(null);
    disClick = null;
  }
}
