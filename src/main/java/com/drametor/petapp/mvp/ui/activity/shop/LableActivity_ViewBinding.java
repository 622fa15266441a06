/*
 * Connects LableActivity to its layout by storing the RecyclerView lvLable and the TextView
 * tvRight in the activity; neither gets a click listener here. unbind nulls both and throws if
 * called again.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

/**
 * Binds the views and clicks of LableActivity.
 */
public class LableActivity_ViewBinding implements Unbinder {
  private LableActivity target;

  @UiThread
  public LableActivity_ViewBinding(LableActivity target) {
    // Binds against the window's decor view, so both ids must be found in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LableActivity_ViewBinding(final LableActivity target, View source) {
    this.target = target;

    target.lvLable = Utils.findRequiredViewAsType(source, R.id.lv_lable, "field 'lvLable'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLable = null;
    target.tvRight = null;
  }
}
