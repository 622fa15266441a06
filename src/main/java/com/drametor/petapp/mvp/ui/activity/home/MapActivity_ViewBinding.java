/*
 * Fills MapActivity's name, address and distance fields from the given root and sends taps on the
 * directions button to its no-argument onViewClicked. unbind clears the fields and the listener.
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

/**
 * Binds MapActivity's place texts and forwards taps on the directions button to onViewClicked.
 */
public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * The button has no field in MapActivity, so this reference is the only way for unbind to remove
   * its listener.
   */
  private View naviClick;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.tvMapName = Utils.findRequiredViewAsType(source, R.id.tv_map_name, "field 'tvMapName'", TextView.class);
    target.tvMapAddress = Utils.findRequiredViewAsType(source, R.id.tv_map_address, "field 'tvMapAddress'", TextView.class);
    target.tvMapDistance = Utils.findRequiredViewAsType(source, R.id.tv_map_distance, "field 'tvMapDistance'", TextView.class);
    // The description names only the method, since the button has no field. A missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_map_navi, "method 'onViewClicked'");
    naviClick = view;
    // Taps that follow too closely on one already handled are dropped, which keeps a double tap
    // from opening the directions dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // unbind works once only. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMapName = null;
    target.tvMapAddress = null;
    target.tvMapDistance = null;

    naviClick.setOnClickListener(null);
    naviClick = null;
  }
}
