/*
 * Finds the comment list, the refresh layout and the comment bar in the given root, and assigns
 * them to the activity's fields. It also routes taps on the bar to onViewClicked. unbind undoes
 * both the fields and the listener.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

/**
 * Binds the comment list, its refresh layout and the write-a-comment bar of
 * CircleInfoActivityActivity; taps on the bar go to onViewClicked.
 */
public class CircleInfoActivityActivity_ViewBinding implements Unbinder {
  private CircleInfoActivityActivity target;

  /**
   * Kept only so that unbind can detach the click listener after the activity's fields are
   * cleared.
   */
  private View commentClick;

  @UiThread
  public CircleInfoActivityActivity_ViewBinding(CircleInfoActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleInfoActivityActivity_ViewBinding(final CircleInfoActivityActivity target, View source) {
    this.target = target;

    View view;
    target.lvCircleComment = Utils.findRequiredViewAsType(source, R.id.lv_circle_comment, "field 'lvCircleComment'", RecyclerView.class);
    target.swipeCircleInfo = Utils.findRequiredViewAsType(source, R.id.swipe_circle_info, "field 'swipeCircleInfo'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click handler. The description names both so the
    // error is clear if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_circle_comment, "field 'tvCircleComment' and method 'onViewClicked'");
    target.tvCircleComment = Utils.castView(view, R.id.tv_circle_comment, "field 'tvCircleComment'", TextView.class);
    commentClick = view;
    // The debouncing listener drops a tap that follows too closely on one already handled, which
    // keeps a double tap from opening two reply dialogs.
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
    CircleInfoActivityActivity target = this.target;
    // unbind works once only. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCircleComment = null;
    target.swipeCircleInfo = null;
    target.tvCircleComment = null;

    // The listener holds the activity, so it is detached to stop the view from calling into it
    // after unbind.
    commentClick.setOnClickListener(null);
    commentClick = null;
  }
}
