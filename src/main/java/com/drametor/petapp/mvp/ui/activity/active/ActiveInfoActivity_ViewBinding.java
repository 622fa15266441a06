/*
 * Connects ActiveInfoActivity's @BindView fields and its onViewClicked handler to the views of a
 * layout. The constructor looks up each id under the source view and stores it in the matching
 * field. For the five clickable views it also installs a listener that forwards to onViewClicked,
 * and keeps the view in a field. unbind undoes this by nulling every bound field and clearing
 * those five listeners, and it may run only once per binding.
 */
package com.drametor.petapp.mvp.ui.activity.active;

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
import com.youth.banner.Banner;

public class ActiveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind call sees this and throws.
   */
  private ActiveInfoActivity target;

  /**
   * view2131296496, view2131297039, view2131296927, view2131296900 and view2131296533 hold the
   * back, apply, city name, address and share views, so unbind can remove their listeners.
   */
  private View view2131296496;

  private View view2131297039;

  private View view2131296927;

  private View view2131296900;

  private View view2131296533;

  @UiThread
  public ActiveInfoActivity_ViewBinding(ActiveInfoActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, which covers
    // the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveInfoActivity_ViewBinding(final ActiveInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.bannerActive = Utils.findRequiredViewAsType(source, R.id.banner_active, "field 'bannerActive'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296496 = view;
    // doClick passes the tapped view to onViewClicked, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    target.tvActivePrice = Utils.findRequiredViewAsType(source, R.id.tv_active_price, "field 'tvActivePrice'", TextView.class);
    target.tvActiveCount = Utils.findRequiredViewAsType(source, R.id.tv_active_count, "field 'tvActiveCount'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    // Same pattern as iv_back: look up, cast, keep for unbind, and forward clicks.
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'onViewClicked'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only assigned to their fields.
    target.tvActiveLable = Utils.findRequiredViewAsType(source, R.id.tv_active_lable, "field 'tvActiveLable'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_apply, "field 'tvNowApply' and method 'onViewClicked'");
    target.tvNowApply = Utils.castView(view, R.id.tv_now_apply, "field 'tvNowApply'", TextView.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvImage is the container that onSucess(ActiveBean) appends the detail images to.
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveInfoActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding stops holding the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.bannerActive = null;
    target.ivBack = null;
    target.tvActiveName = null;
    target.tvActivePrice = null;
    target.tvActiveCount = null;
    target.tvActiveTime = null;
    target.tvCityName = null;
    target.tvAddress = null;
    target.tvActiveLable = null;
    target.tvContent = null;
    target.tvNowApply = null;
    target.ivShare = null;
    target.lvImage = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
