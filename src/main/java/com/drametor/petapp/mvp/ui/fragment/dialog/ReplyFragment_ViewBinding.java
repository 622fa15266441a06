/*
 * Connects ReplyFragment's four bound fields to views in its layout. Taps on the commit label and
 * on the view_top area reach onViewClicked through debounced listeners. unbind reverses this
 * exactly once: it nulls the fields, detaches both listeners, and throws if called again.
 */
package com.drametor.petapp.mvp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class ReplyFragment_ViewBinding implements Unbinder {
  private ReplyFragment target;

  /**
   * Both views carrying listeners are kept here so unbind can detach them.
   */
  private View replyCommitClick;

  private View viewTopClick;

  @UiThread
  public ReplyFragment_ViewBinding(final ReplyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the required lookup with the type check, throwing if the id
    // is missing or the view is not an EditText.
    target.etReplyEvalute = Utils.findRequiredViewAsType(source, R.id.et_reply_evalute, "field 'etReplyEvalute'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reply_commit, "field 'tvReplyCommit' and method 'onViewClicked'");
    target.tvReplyCommit = Utils.castView(view, R.id.tv_reply_commit, "field 'tvReplyCommit'", TextView.class);
    replyCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    viewTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyFragment target = this.target;
    // target is nulled right after this check, so any second call of unbind ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReplyEvalute = null;
    target.tvReplyCommit = null;
    target.viewTop = null;
    target.llTop = null;

    replyCommitClick.setOnClickListener(null);
    replyCommitClick = null;
    viewTopClick.setOnClickListener(null);
    viewTopClick = null;
  }
}
