/*
 * Binds PublishCircleActivity's views from its window or a given root, wires their clicks, and
 * undoes all of it in unbind. Both clickable views get debouncing listeners that forward to
 * onViewClicked, which tells them apart by id. The other two views are only looked up and cast.
 * unbind may run once: it clears the target fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemTextView;

public class PublishCircleActivity_ViewBinding implements Unbinder {
  private PublishCircleActivity target;

  private View tvPositionView;

  private View tvPublishView;

  @UiThread
  public PublishCircleActivity_ViewBinding(PublishCircleActivity target) {
    // Uses the decor view as root, so the content layout must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCircleActivity_ViewBinding(final PublishCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", MyItemTextView.class);
    // The raw view is kept so that unbind can remove its listener later.
    tvPositionView = view;
    // The debouncing listener drops clicks that come too close together, which limits repeated
    // taps on either view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editOpinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion, "field 'editOpinion'", EditText.class);
    target.gvPostImg = Utils.findRequiredViewAsType(source, R.id.gv_post_img, "field 'gvPostImg'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCircleActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvPublish = null;
    target.editOpinion = null;
    target.gvPostImg = null;

    // The listeners capture target, so they are removed to keep the views from holding the
    // activity.
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
