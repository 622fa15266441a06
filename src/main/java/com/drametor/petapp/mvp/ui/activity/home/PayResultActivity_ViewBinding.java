/*
 * Fills PayResultActivity's status icon, status text, five MyItemTextView result rows and four
 * tappable text views from a view tree. Every tappable view gets a debouncing listener that
 * forwards the tapped view to the activity's onViewClicked. Each is also kept in a private field,
 * so unbind can detach that listener after nulling the activity's fields.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyItemTextView;

/**
 * Binds the views and clicks of PayResultActivity.
 */
public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Tappable views held only here, so unbind can remove their listeners; each is null after
   * unbind.
   */
  private View view_tv_back_home;
  private View view_tv_reast_pay;
  private View view_tv_home;
  private View view_tv_right;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Searches the whole window, so it needs the activity's content view in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    // Reused for each tappable view: it is looked up once, cast into the field and then given its
    // listener.
    View view;
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", ImageView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    // The description names both the field and the method, and it appears in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // Throws if the view under this id is not a TextView.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view_tv_right = view;
    // The debouncing listener ignores a tap that comes in right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so one handler serves all four views.
        target.onViewClicked(p0);
      }
    });
    target.tvPayResultNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_no, "field 'tvPayResultNo'", MyItemTextView.class);
    target.tvPayResultName = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_name, "field 'tvPayResultName'", MyItemTextView.class);
    target.tvPayResultMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_money, "field 'tvPayResultMoney'", MyItemTextView.class);
    target.tvPayResultStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_style, "field 'tvPayResultStyle'", MyItemTextView.class);
    target.tvPayComeName = Utils.findRequiredViewAsType(source, R.id.tv_pay_come_name, "field 'tvPayComeName'", MyItemTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reast_pay, "field 'tvReastPay' and method 'onViewClicked'");
    target.tvReastPay = Utils.castView(view, R.id.tv_reast_pay, "field 'tvReastPay'", TextView.class);
    view_tv_reast_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    view_tv_back_home = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view_tv_home = view;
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
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    target.ivStatusIcon = null;
    target.tvPayStatus = null;
    target.tvRight = null;
    target.tvPayResultNo = null;
    target.tvPayResultName = null;
    target.tvPayResultMoney = null;
    target.tvPayResultStyle = null;
    target.tvPayComeName = null;
    target.tvReastPay = null;
    target.tvBackHome = null;
    target.tvHome = null;

    // Detaching the listeners stops a tap on a view that outlives the binding from reaching the
    // activity.
    view_tv_back_home.setOnClickListener(null);
    view_tv_back_home = null;
    view_tv_reast_pay.setOnClickListener(null);
    view_tv_reast_pay = null;
    view_tv_home.setOnClickListener(null);
    view_tv_home = null;
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
  }
}
