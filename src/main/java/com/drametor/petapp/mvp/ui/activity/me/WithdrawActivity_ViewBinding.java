/*
 * Binds WithdrawActivity's view fields and click handler to its layout with ButterKnife. The
 * constructor looks up every required view by id, casts it to the field's type and stores it on
 * the target. It then wires the three clickable views to onViewClicked through debouncing
 * listeners. unbind() undoes this once, clearing the fields and listeners so the views no longer
 * reach the activity.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View selectAccountView;

  private View tvAllWithdrawView;

  private View btnWithdrawView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The single-argument form searches the activity's window decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error that names the quoted field when the id is missing from the layout or
    // the view has the wrong type.
    target.ivAccountIcon = Utils.findRequiredViewAsType(source, R.id.iv_account_icon, "field 'ivAccountIcon'", ImageView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvAccountNo'", TextView.class);
    // Clickable views are also kept in their own fields so unbind can detach their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.select_account, "field 'selectAccount' and method 'onViewClicked'");
    target.selectAccount = Utils.castView(view, R.id.select_account, "field 'selectAccount'", RelativeLayout.class);
    selectAccountView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on withdraw reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExchargeMoney = Utils.findRequiredViewAsType(source, R.id.et_excharge_money, "field 'etExchargeMoney'", EditText.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onViewClicked'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    tvAllWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binding holds no reference to the activity once unbind
    // finishes.
    this.target = null;

    target.ivAccountIcon = null;
    target.tvAccountType = null;
    target.tvAccountNo = null;
    target.selectAccount = null;
    target.etExchargeMoney = null;
    target.tvMyBalance = null;
    target.tvAllWithdraw = null;
    target.btnWithdraw = null;
    target.tvServiceCharge = null;

    // Removing the listeners matters because each anonymous listener captures the target activity.
    selectAccountView.setOnClickListener(null);
    selectAccountView = null;
    tvAllWithdrawView.setOnClickListener(null);
    tvAllWithdrawView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
