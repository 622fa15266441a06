/*
 * Binds BankListActivity's three views and the click on the right-hand title text, which calls
 * onViewClicked with no argument through a debouncing listener. Every lookup is required, so a
 * missing id or a wrong view type fails during binding rather than later. unbind clears the fields
 * and the single listener and throws if the binding was already cleared.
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

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View tvRightView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // tv_right is found once and then cast because it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list and the swipe layout only fill fields; neither has a click handler.
    target.lvBank = Utils.findRequiredViewAsType(source, R.id.lv_bank, "field 'lvBank'", RecyclerView.class);
    target.swipeBank = Utils.findRequiredViewAsType(source, R.id.swipe_bank, "field 'swipeBank'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.lvBank = null;
    target.swipeBank = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
