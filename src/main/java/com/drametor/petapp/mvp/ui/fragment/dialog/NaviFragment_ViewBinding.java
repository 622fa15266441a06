/*
 * Wires a NaviFragment to its inflated layout. The constructor looks up seven required views by id
 * and stores them in the fragment's fields. It attaches a debounced click listener to five of
 * them, each forwarding the tap to the fragment's onViewClicked. The views carrying listeners are
 * also kept here so unbind can detach them later. Binding runs on the UI thread once the layout
 * exists, and unbind may run only once, after which the fragment's view fields are null.
 */
package com.drametor.petapp.mvp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class NaviFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NaviFragment target;

  /**
   * Each of these five fields holds one view that got a click listener, kept so unbind can remove
   * exactly those listeners.
   */
  private View baiduNaviClick;

  private View innerNaviClick;

  private View cancleClick;

  private View gaodeNaviClick;

  private View viewTopClick;

  @UiThread
  public NaviFragment_ViewBinding(final NaviFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message string names
    // the field and method for that error. viewTop is stored as a plain View, so no cast follows.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    viewTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inner_navi, "field 'tvInnerNavi' and method 'onViewClicked'");
    // castView checks that the view really is a TextView before assigning it, failing with the
    // given description otherwise.
    target.tvInnerNavi = Utils.castView(view, R.id.tv_inner_navi, "field 'tvInnerNavi'", TextView.class);
    innerNaviClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu_navi, "field 'tvBaiduNavi' and method 'onViewClicked'");
    target.tvBaiduNavi = Utils.castView(view, R.id.tv_baidu_navi, "field 'tvBaiduNavi'", TextView.class);
    baiduNaviClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaode_navi, "field 'tvGaodeNavi' and method 'onViewClicked'");
    target.tvGaodeNavi = Utils.castView(view, R.id.tv_gaode_navi, "field 'tvGaodeNavi'", TextView.class);
    gaodeNaviClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // These two views are only assigned and get no click handling, so unbind just nulls them.
    target.lineBaidu = Utils.findRequiredView(source, R.id.line_baidu, "field 'lineBaidu'");
    target.lineGaode = Utils.findRequiredView(source, R.id.line_gaode, "field 'lineGaode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NaviFragment target = this.target;
    // Clearing target before the fields means a repeated call fails here instead of working on
    // already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvInnerNavi = null;
    target.tvBaiduNavi = null;
    target.tvGaodeNavi = null;
    target.tvCancle = null;
    target.lineBaidu = null;
    target.lineGaode = null;

    // Detaching each listener drops the anonymous listener's reference to the fragment, so these
    // views no longer call back into it.
    viewTopClick.setOnClickListener(null);
    viewTopClick = null;
    innerNaviClick.setOnClickListener(null);
    innerNaviClick = null;
    baiduNaviClick.setOnClickListener(null);
    baiduNaviClick = null;
    gaodeNaviClick.setOnClickListener(null);
    gaodeNaviClick = null;
    cancleClick.setOnClickListener(null);
    cancleClick = null;
  }
}
