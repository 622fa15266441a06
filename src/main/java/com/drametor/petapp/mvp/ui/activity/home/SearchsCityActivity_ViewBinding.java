/*
 * Links SearchsCityActivity's search box, list and header to their layout ids and sends
 * back-button clicks to onViewClicked. The back view has no field of its own, so only
 * view2131296496 holds it, for unbind's use. unbind clears the three fields and removes the
 * listener, and it throws if it is called a second time.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class SearchsCityActivity_ViewBinding implements Unbinder {
  private SearchsCityActivity target;

  private View view2131296496;

  @UiThread
  public SearchsCityActivity_ViewBinding(SearchsCityActivity target) {
    // The decor view is the root, so the activity's layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchsCityActivity_ViewBinding(final SearchsCityActivity target, View source) {
    this.target = target;

    View view;
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.edit_search_address, "field 'etAddress'", EditText.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296496 = view;
    // The listener is debounced, so a fast double tap calls finish only once.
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
    SearchsCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.lvAddress = null;
    target.llSearch = null;

    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
