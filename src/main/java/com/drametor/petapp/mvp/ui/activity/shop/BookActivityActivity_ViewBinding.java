/*
 * Binds BookActivityActivity's list and refresh layout to views found by id under a source root,
 * and nulls them on unbind. It attaches no listeners; the activity wires refresh and load-more
 * itself in initData. unbind is single-use and throws on a second call.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class BookActivityActivity_ViewBinding implements Unbinder {
  private BookActivityActivity target;

  @UiThread
  public BookActivityActivity_ViewBinding(BookActivityActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActivityActivity_ViewBinding(BookActivityActivity target, View source) {
    this.target = target;

    // Both lookups throw an error naming the field when the id is missing or the view has another
    // type.
    target.lvBook = Utils.findRequiredViewAsType(source, R.id.lv_book, "field 'lvBook'", RecyclerView.class);
    target.swipeBook = Utils.findRequiredViewAsType(source, R.id.swipe_book, "field 'swipeBook'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBook = null;
    target.swipeBook = null;
  }
}
