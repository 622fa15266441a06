/*
 * Finds SearchGoodsActivity's search box, back view, result RecyclerView and SwipeRefreshLayout in
 * a view tree and stores them in the activity. The back view also gets a debouncing listener that
 * calls the activity's no-argument onViewClicked. It is kept in backClick, so unbind can detach
 * that listener after nulling the fields.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

/**
 * Binds SearchGoodsActivity's search box, back button and result list, and routes the back tap to
 * its onViewClicked.
 */
public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  private View backClick;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The back view is cast to TextView to match the field's type; any other widget under this id
    // throws.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", RecyclerView.class);
    target.swipeSearch = Utils.findRequiredViewAsType(source, R.id.swipe_search, "field 'swipeSearch'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivBack = null;
    target.lvSearch = null;
    target.swipeSearch = null;

    // Removing the listener stops later taps from reaching the finished activity.
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
