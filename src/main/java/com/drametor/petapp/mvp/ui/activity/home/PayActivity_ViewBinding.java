/*
 * Wires PayActivity's view fields to views found by id under a root view and routes taps on the
 * confirm view to onViewClicked; unbind reverses both. The confirm view is also kept in a field,
 * because unbind must detach its click listener after the target reference is gone.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyItemTextView;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Holds the confirm view so unbind can remove its click listener after the activity fields are
   * cleared.
   */
  private View view2131297150;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", MyItemTextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.cbYe = Utils.findRequiredViewAsType(source, R.id.cb_ye, "field 'cbYe'", RadioButton.class);
    // Looked up as a plain View first because the same view both fills tvSurePay and gets the
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_sure_pay, "field 'tvSurePay' and method 'onViewClicked'");
    target.tvSurePay = Utils.castView(view, R.id.tv_sure_pay, "field 'tvSurePay'", TextView.class);
    view2131297150 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread runs again.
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
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.rgPay = null;
    target.rbAlipay = null;
    target.rbWx = null;
    target.cbYe = null;
    target.tvSurePay = null;

    // Detaching the listener stops a later tap from calling onViewClicked on an unbound activity.
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
  }
}
