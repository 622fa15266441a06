/*
 * Links SaleActivityActivity's annotated fields to views found by id and sends clicks on the call
 * and apply views to onViewClicked. The one-argument constructor searches the window's decor view,
 * so it must run after the content view is set. unbind undoes every link and may run only once.
 */
package com.drametor.petapp.mvp.ui.activity.me;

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

public class SaleActivityActivity_ViewBinding implements Unbinder {
  private SaleActivityActivity target;

  /**
   * Kept so unbind can detach the call view's listener; view2131296912 does the same for the apply
   * view.
   */
  private View view2131296922;

  private View view2131296912;

  @UiThread
  public SaleActivityActivity_ViewBinding(SaleActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleActivityActivity_ViewBinding(final SaleActivityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout and
    // field changes must stay in step.
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    view2131296922 = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, which keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvRefundResion = Utils.findRequiredViewAsType(source, R.id.gv_refund_resion, "field 'gvRefundResion'", MyGridView.class);
    target.etRefundResion = Utils.findRequiredViewAsType(source, R.id.et_refund_resion, "field 'etRefundResion'", EditText.class);
    target.gvRefundPhone = Utils.findRequiredViewAsType(source, R.id.gv_refund_phone, "field 'gvRefundPhone'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_sale, "field 'tvApplySale' and method 'onViewClicked'");
    target.tvApplySale = Utils.castView(view, R.id.tv_apply_sale, "field 'tvApplySale'", TextView.class);
    view2131296912 = view;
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
    SaleActivityActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefundMoney = null;
    target.tvCallPhone = null;
    target.gvRefundResion = null;
    target.etRefundResion = null;
    target.gvRefundPhone = null;
    target.tvApplySale = null;

    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
  }
}
