/*
 * Connects a ParticularsActivity to its layout. The constructor looks up four views by id, stores
 * them in the activity's fields and sends clicks on the right-hand title text to onViewClicked().
 * unbind() undoes all of this. A binding is built once, after the layout is set, and unbound once,
 * because a second unbind throws.
 */
package com.drametor.petapp.mvp.ui.activity.me;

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

public class ParticularsActivity_ViewBinding implements Unbinder {
  private ParticularsActivity target;

  private View tvRightView;

  @UiThread
  public ParticularsActivity_ViewBinding(ParticularsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticularsActivity_ViewBinding(final ParticularsActivity target, View source) {
    this.target = target;

    View view;
    // A missing tv_right stops construction with an IllegalStateException whose message carries
    // this description.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.lvParticulars = Utils.findRequiredViewAsType(source, R.id.lv_particulars, "field 'lvParticulars'", RecyclerView.class);
    target.swipeParticulars = Utils.findRequiredViewAsType(source, R.id.swipe_particulars, "field 'swipeParticulars'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvTime = null;
    target.lvParticulars = null;
    target.swipeParticulars = null;

    // The listener is cleared through the view kept here, because the target's tvRight field was
    // already nulled above.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
