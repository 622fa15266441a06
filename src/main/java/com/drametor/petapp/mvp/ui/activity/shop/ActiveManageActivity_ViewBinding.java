/*
 * Binds ActiveManageActivity's list, refresh layout and title-bar image fields to views looked up
 * by id, and clears them again in unbind. target becomes null after unbind, and that is how a
 * second unbind is detected and rejected.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

@SuppressWarnings("ALL")
public class ActiveManageActivity_ViewBinding implements Unbinder {
  private ActiveManageActivity target;

  @UiThread
  public ActiveManageActivity_ViewBinding(ActiveManageActivity target) {
    // With no source view given, the window's decor view is searched, so all three ids must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveManageActivity_ViewBinding(ActiveManageActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here rather than
    // leaving the field null.
    target.lvActive = Utils.findRequiredViewAsType(source, R.id.lv_active, "field 'lvActive'", RecyclerView.class);
    target.swipeActive = Utils.findRequiredViewAsType(source, R.id.swipe_active, "field 'swipeActive'", SwipeRefreshLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvActive = null;
    target.swipeActive = null;
    target.ivRight = null;
  }
}
