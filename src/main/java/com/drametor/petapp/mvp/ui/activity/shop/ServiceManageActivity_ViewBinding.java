/*
 * Connects ServiceManageActivity's annotated fields to views in its layout and sends taps on the
 * back and add views to onViewClicked. The constructor finds each view by id and casts it to the
 * field's type. It keeps the two clickable views in fields so that unbind can detach their
 * listeners. unbind clears the target, every view field and both listeners, and a second call
 * throws.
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

public class ServiceManageActivity_ViewBinding implements Unbinder {
  private ServiceManageActivity target;

  private View view2131296496;

  private View view2131296493;

  @UiThread
  public ServiceManageActivity_ViewBinding(ServiceManageActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceManageActivity_ViewBinding(final ServiceManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // layout and fields must agree.
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", RecyclerView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_service, "field 'lvGoods'", RecyclerView.class);
    target.swipeGoods = Utils.findRequiredViewAsType(source, R.id.swipe_service, "field 'swipeGoods'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296496 = view;
    // A debouncing listener ignores a second tap that comes before the first has been handled, so
    // one quick double press does not open two screens.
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
  }

  @CallSuper
  @Override
  public void unbind() {
    ServiceManageActivity target = this.target;
    // Clearing this.target makes unbind work only once. A later call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvType = null;
    target.lvGoods = null;
    target.swipeGoods = null;
    target.ivBack = null;
    target.etSearch = null;
    target.ivAdd = null;
    target.toolbar = null;

    // Removes the listeners, which hold the activity, so the views no longer keep it reachable.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
