/*
 * Finds the start button in StartActivity's window, stores it in tvStart and routes its clicks to
 * onViewClicked. Unbind detaches the listener and clears both references, and it can run only
 * once.
 */
package com.drametor.petapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

/**
 * Binds the start button of StartActivity and forwards its taps to onViewClicked.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Kept apart from target.tvStart so unbind can still remove the listener after the target
   * reference is cleared.
   */
  private View startClick;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    startClick = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // handled, so a quick double tap starts MainActivity only once.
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
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;

    // Removing the listener stops a late tap from calling onViewClicked on an activity that has
    // been torn down.
    startClick.setOnClickListener(null);
    startClick = null;
  }
}
