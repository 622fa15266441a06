/*
 * Looks up CommentActivity's list and swipe-refresh views by id and stores them in its fields;
 * unbind() clears those fields and may run only once.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Searches from the window's decor view, so both ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has another view type, so a layout mismatch fails during
    // binding.
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", RecyclerView.class);
    target.swipeComment = Utils.findRequiredViewAsType(source, R.id.swipe_comment, "field 'swipeComment'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind() reaches the check above and throws instead
    // of clearing fields twice.
    this.target = null;

    target.lvComment = null;
    target.swipeComment = null;
  }
}
