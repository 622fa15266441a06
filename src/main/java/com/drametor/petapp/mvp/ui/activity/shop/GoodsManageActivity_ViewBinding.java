/*
 * Connects GoodsManageActivity to its layout. The constructor finds each bound view by id under a
 * root view, stores it in the matching activity field, and gives iv_back and iv_add a debouncing
 * click listener that forwards to onViewClicked. unbind reverses this by clearing every field and
 * removing both listeners, and it can run only once per binding.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class GoodsManageActivity_ViewBinding implements Unbinder {
  private GoodsManageActivity target;

  /**
   * Kept so unbind can detach the iv_back listener after the activity field is cleared; the next
   * field does the same for iv_add.
   */
  private View view2131296496;

  private View view2131296493;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    // Uses the window's decor view as root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names the field and method that depend on
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296496 = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not finish the
    // screen or open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", TextView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", RecyclerView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
    target.swipeGoods = Utils.findRequiredViewAsType(source, R.id.swipe_goods, "field 'swipeGoods'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.ivAdd = null;
    target.toolbar = null;
    target.lvType = null;
    target.lvGoods = null;
    target.swipeGoods = null;

    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
