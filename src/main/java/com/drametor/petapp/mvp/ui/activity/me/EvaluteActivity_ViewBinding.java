/*
 * ButterKnife binding for EvaluteActivity. The constructor finds the list and the submit view in a
 * view tree, assigns them to the activity's fields and routes clicks to onViewClicked. unbind
 * clears those fields and the listener and may run only once.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class EvaluteActivity_ViewBinding implements Unbinder {
  private EvaluteActivity target;

  private View viewCommitEvalute;

  @UiThread
  public EvaluteActivity_ViewBinding(EvaluteActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluteActivity_ViewBinding(final EvaluteActivity target, View source) {
    this.target = target;

    View view;
    target.lvEvalute = Utils.findRequiredViewAsType(source, R.id.lv_evalute, "field 'lvEvalute'", RecyclerView.class);
    // Throws if the id is missing from the layout. The message names both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.tv_commit_evalute, "field 'tvCommitEvalute' and method 'onViewClicked'");
    target.tvCommitEvalute = Utils.castView(view, R.id.tv_commit_evalute, "field 'tvCommitEvalute'", TextView.class);
    viewCommitEvalute = view;
    // The debouncing listener ignores taps until it re-enables itself on a later main-thread post,
    // so a fast double tap sends one submit.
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
    EvaluteActivity target = this.target;
    // A second unbind fails loudly instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEvalute = null;
    target.tvCommitEvalute = null;

    viewCommitEvalute.setOnClickListener(null);
    viewCommitEvalute = null;
  }
}
