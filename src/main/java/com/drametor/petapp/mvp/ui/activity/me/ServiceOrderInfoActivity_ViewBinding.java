/*
 * Fills twenty-two view fields of a ServiceOrderInfoActivity from its layout. Three views send
 * clicks to onViewClicked(view), which receives the clicked view: the comment row, the user name
 * and the service row. ll_service is the one clicked view without a field, so only this binding
 * refers to it. Construction and unbind() run on the UI thread, and unbind() may run only once.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.ShapeImageView;

/**
 * Binds the views and clicks of ServiceOrderInfoActivity.
 */
public class ServiceOrderInfoActivity_ViewBinding implements Unbinder {
  private ServiceOrderInfoActivity target;

  /**
   * Kept for the three clicked views so unbind() can detach their listeners after the activity
   * fields are cleared. view_ll_service is the only reference ll_service has.
   */
  private View view_ll_comment;
  private View view_ll_service;
  private View view_tv_user_name;

  @UiThread
  public ServiceOrderInfoActivity_ViewBinding(ServiceOrderInfoActivity target) {
    // Searches the whole decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderInfoActivity_ViewBinding(final ServiceOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // declared class. For example, iv_service_logo must be a ShapeImageView.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivUsed = Utils.findRequiredViewAsType(source, R.id.iv_used, "field 'ivUsed'", ImageView.class);
    target.ivServiceLogo = Utils.findRequiredViewAsType(source, R.id.iv_service_logo, "field 'ivServiceLogo'", ShapeImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceDes = Utils.findRequiredViewAsType(source, R.id.tv_service_des, "field 'tvServiceDes'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // tvCancle and tvPay get no listener from this binding.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    // This view serves both as the ll_comment field and as a click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'onViewClicked'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    view_ll_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A second tap that arrives before the debouncer's posted re-enable is dropped, so a quick
        // double tap runs the handler once.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view_tv_user_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    // ll_service is required only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    view_ll_service = view;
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
    ServiceOrderInfoActivity target = this.target;
    // Throws on a second unbind instead of calling setOnClickListener on the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivUsed = null;
    target.ivServiceLogo = null;
    target.tvServiceName = null;
    target.tvServiceDes = null;
    target.tvCode = null;
    target.tvServiceCount = null;
    target.tvServicePrice = null;
    target.llCode = null;
    target.ivCode = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.llBtn = null;
    target.tvShopName = null;
    target.tvAddress = null;
    target.tvOrderNo = null;
    target.tvOrderPhone = null;
    target.tvPayTime = null;
    target.tvOrderMoney = null;
    target.ll_comment = null;
    target.tvUserName = null;
    target.llUser = null;

    // Listeners are removed through the kept views, because the matching target fields were nulled
    // above.
    view_ll_comment.setOnClickListener(null);
    view_ll_comment = null;
    view_ll_service.setOnClickListener(null);
    view_ll_service = null;
    view_tv_user_name.setOnClickListener(null);
    view_tv_user_name = null;
  }
}
