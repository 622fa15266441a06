/*
 * Looks up SearchActivity's search box, result RecyclerView, SwipeRefreshLayout and history
 * FlowTagLayout in a view tree and stores them in the activity. The back and search views are
 * found only for their clicks. Each gets a debouncing listener and is kept in a private field, so
 * unbind can null the activity's four fields and then detach both listeners.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.tag.FlowTagLayout;

/**
 * Binds SearchActivity's search box, result list and history tags, and routes the back and search
 * taps to its single onViewClicked.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Not exposed to the activity; kept only so unbind can remove the listener.
   */
  private View backClick;

  private View searchClick;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", RecyclerView.class);
    target.swipeSearch = Utils.findRequiredViewAsType(source, R.id.swipe_search, "field 'swipeSearch'", SwipeRefreshLayout.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", FlowTagLayout.class);
    // Found without a field of the activity; the description text only feeds the exception raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same method, and the activity tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvSearch = null;
    target.swipeSearch = null;
    target.tagHistory = null;

    // The views can outlive this binding, so their listeners are removed to stop taps from
    // reaching the activity.
    backClick.setOnClickListener(null);
    backClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
  }
}
