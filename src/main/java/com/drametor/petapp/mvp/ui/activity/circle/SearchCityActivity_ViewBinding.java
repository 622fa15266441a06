/*
 * Binds SearchCityActivity's three views from its window or a given root. Only tvRight gets a
 * click listener, a debouncing one that calls onViewClicked with no argument. unbind clears the
 * fields and that listener, and a second call throws IllegalStateException.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  private View tvRightView;

  @UiThread
  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    // Uses the decor view as root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming both the field and onViewClicked if tv_right is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etAddress = null;
    target.lvAddress = null;

    // The listener captures target, so it is removed to stop the view from holding the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
