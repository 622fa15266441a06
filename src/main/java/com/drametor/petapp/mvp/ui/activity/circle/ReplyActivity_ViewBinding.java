/*
 * Looks up ReplyActivity's five views by id from its window or a given root and assigns them to
 * the activity's fields. No click listeners are set. unbind nulls those fields so the views are
 * not held after teardown, and it refuses a second call with IllegalStateException.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.ShapeImageView;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target) {
    // Binding from the decor view requires the activity's content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, so a layout change that drops
    // one of these ids fails at bind time.
    target.lvReply = Utils.findRequiredViewAsType(source, R.id.lv_reply, "field 'lvReply'", RecyclerView.class);
    target.tvEvaluteHead = Utils.findRequiredViewAsType(source, R.id.tv_evalute_head, "field 'tvEvaluteHead'", ShapeImageView.class);
    target.tvEvaluteUsername = Utils.findRequiredViewAsType(source, R.id.tv_evalute_username, "field 'tvEvaluteUsername'", TextView.class);
    target.tvEvaluteTime = Utils.findRequiredViewAsType(source, R.id.tv_evalute_time, "field 'tvEvaluteTime'", TextView.class);
    target.tvEvaluteContent = Utils.findRequiredViewAsType(source, R.id.tv_evalute_content, "field 'tvEvaluteContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvReply = null;
    target.tvEvaluteHead = null;
    target.tvEvaluteUsername = null;
    target.tvEvaluteTime = null;
    target.tvEvaluteContent = null;
  }
}
