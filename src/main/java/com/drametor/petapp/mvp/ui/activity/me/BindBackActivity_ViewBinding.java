/*
 * Links BindBackActivity's annotated fields to views in a view tree and sends taps on the bind
 * button to onViewClicked. The constructor finds each view by id and throws if a view is missing
 * or has the wrong type. It keeps the button view so that unbind can remove its listener. unbind
 * clears the fields and the stored target, so a second call throws IllegalStateException.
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

public class BindBackActivity_ViewBinding implements Unbinder {
  private BindBackActivity target;

  private View btnBindBankView;

  @UiThread
  public BindBackActivity_ViewBinding(BindBackActivity target) {
    // The one-argument form searches the window's decor view, so it only finds the views after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBackActivity_ViewBinding(final BindBackActivity target, View source) {
    this.target = target;

    View view;
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_bank, "field 'btnBindBank' and method 'onViewClicked'");
    target.btnBindBank = Utils.castView(view, R.id.btn_bind_bank, "field 'btnBindBank'", TextView.class);
    btnBindBankView = view;
    // DebouncingOnClickListener ignores any click that arrives before the main thread re-enables
    // it after the previous one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccountName = null;
    target.etBankName = null;
    target.etBankNo = null;
    target.btnBindBank = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnBindBankView.setOnClickListener(null);
    btnBindBankView = null;
  }
}
