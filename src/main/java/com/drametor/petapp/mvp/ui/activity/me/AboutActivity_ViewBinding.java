/*
 * Attaches AboutActivity to its layout: the constructor binds the four item views by id and sends
 * clicks on the version, phone and agreement rows to onViewClicked, and unbind reverses it. The
 * three clickable views are kept here so their listeners can be removed after the activity's
 * fields are cleared.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyItemTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null means the bindings were already cleared and unbind throws.
   */
  private AboutActivity target;

  private View tvVersionView;

  private View tvPhoneView;

  private View tvAgreementView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once, cast for the field and kept for unbind; a missing id or another type throws
    // with the quoted text.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", MyItemTextView.class);
    tvVersionView = view;
    // A fast double tap reaches onViewClicked once through the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_wx is only a field with no click handler, so no reference is kept for it.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", MyItemTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", MyItemTextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", MyItemTextView.class);
    tvAgreementView = view;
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
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvWx = null;
    target.tvPhone = null;
    target.tvAgreement = null;

    // Clearing the listeners releases their captured reference to the activity.
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
