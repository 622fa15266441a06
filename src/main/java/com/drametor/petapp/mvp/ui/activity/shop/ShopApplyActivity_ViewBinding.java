/*
 * Wires the shop application screen's views into the fields of ShopApplyActivity and sends their
 * clicks to its single onViewClicked(View) handler. unbind undoes both. The constructor finds each
 * required view under the given root, casts it to the field's declared type and stores it on the
 * target. Eleven of these views also get a click listener, and this class keeps its own reference
 * to each of them. unbind must run once, after binding, and clears every bound field and every
 * listener.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.ShapeImageView;

public class ShopApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the bound fields. unbind nulls it first, which is how a second
   * call is detected.
   */
  private ShopApplyActivity target;

  /**
   * This and the other View fields keep each clickable view so unbind can detach its listener
   * after the target's fields are nulled. The five views bound without a listener need no such
   * field.
   */
  private View tvAreaView;

  private View tvAddressView;

  private View tvShopTypeView;

  private View ivPrincipalIdentityIsView;

  private View ivPrincipalIdentityTheView;

  private View ivBusinessLicenseView;

  private View ivShopPhotoView;

  private View ivShopInnerPhotoView;

  private View tvCommitView;

  private View ivShopLicenseView;

  private View tvAgreementView;

  @UiThread
  public ShopApplyActivity_ViewBinding(ShopApplyActivity target) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopApplyActivity_ViewBinding(final ShopApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", MyItemTextView.class);
    tvAreaView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // once. All eleven clickable views share that handler, which must tell them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", MyItemTextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType' and method 'onViewClicked'");
    target.tvShopType = Utils.castView(view, R.id.tv_shop_type, "field 'tvShopType'", MyItemTextView.class);
    tvShopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound as fields only, so taps on them never reach onViewClicked.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", MyItemEditText.class);
    target.tvActorName = Utils.findRequiredViewAsType(source, R.id.tv_actor_name, "field 'tvActorName'", MyItemEditText.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_principal_identity_is, "field 'ivPrincipalIdentityIs' and method 'onViewClicked'");
    target.ivPrincipalIdentityIs = Utils.castView(view, R.id.iv_principal_identity_is, "field 'ivPrincipalIdentityIs'", ShapeImageView.class);
    ivPrincipalIdentityIsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_principal_identity_the, "field 'ivPrincipalIdentityThe' and method 'onViewClicked'");
    target.ivPrincipalIdentityThe = Utils.castView(view, R.id.iv_principal_identity_the, "field 'ivPrincipalIdentityThe'", ShapeImageView.class);
    ivPrincipalIdentityTheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ShapeImageView.class);
    ivBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_photo, "field 'ivShopPhoto' and method 'onViewClicked'");
    target.ivShopPhoto = Utils.castView(view, R.id.iv_shop_photo, "field 'ivShopPhoto'", ShapeImageView.class);
    ivShopPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_inner_photo, "field 'ivShopInnerPhoto' and method 'onViewClicked'");
    target.ivShopInnerPhoto = Utils.castView(view, R.id.iv_shop_inner_photo, "field 'ivShopInnerPhoto'", ShapeImageView.class);
    ivShopInnerPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_license, "field 'ivShopLicense' and method 'onViewClicked'");
    target.ivShopLicense = Utils.castView(view, R.id.iv_shop_license, "field 'ivShopLicense'", ShapeImageView.class);
    ivShopLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    // The field is named cb but is found under the layout id cb_check. A layout rename must change
    // the id, not the field name.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_shop_agreement, "field 'tvAgreement'", TextView.class);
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
    ShopApplyActivity target = this.target;
    // Because target is nulled before any field is cleared, a repeated call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen bound fields are cleared, including the five without listeners, so the activity
    // no longer holds views from a layout that is going away.
    target.tvArea = null;
    target.tvAddress = null;
    target.tvShopType = null;
    target.tvShopName = null;
    target.tvActorName = null;
    target.tvIdNo = null;
    target.ivPrincipalIdentityIs = null;
    target.ivPrincipalIdentityThe = null;
    target.ivBusinessLicense = null;
    target.ivShopPhoto = null;
    target.ivShopInnerPhoto = null;
    target.tvCommit = null;
    target.ivShopLicense = null;
    target.llAuth = null;
    target.cb = null;
    target.tvAgreement = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the activity. The view reference is dropped once its listener is gone.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvShopTypeView.setOnClickListener(null);
    tvShopTypeView = null;
    ivPrincipalIdentityIsView.setOnClickListener(null);
    ivPrincipalIdentityIsView = null;
    ivPrincipalIdentityTheView.setOnClickListener(null);
    ivPrincipalIdentityTheView = null;
    ivBusinessLicenseView.setOnClickListener(null);
    ivBusinessLicenseView = null;
    ivShopPhotoView.setOnClickListener(null);
    ivShopPhotoView = null;
    ivShopInnerPhotoView.setOnClickListener(null);
    ivShopInnerPhotoView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivShopLicenseView.setOnClickListener(null);
    ivShopLicenseView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
