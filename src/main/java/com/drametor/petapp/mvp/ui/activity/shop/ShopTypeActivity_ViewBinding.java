/*
 * Binds ShopTypeActivity's list field to the lv_type widget, using the window's decor view unless
 * another root is passed. unbind clears the field and throws if it is called again.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class ShopTypeActivity_ViewBinding implements Unbinder {
  private ShopTypeActivity target;

  @UiThread
  public ShopTypeActivity_ViewBinding(ShopTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTypeActivity_ViewBinding(ShopTypeActivity target, View source) {
    this.target = target;

    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTypeActivity target = this.target;
    // A second call finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvType = null;
  }
}
