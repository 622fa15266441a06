/*
 * Looks up the pager and the indicator by id in the given root, assigns them to the activity's
 * fields, and clears them again on unbind.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

/**
 * Binds the pager and the page indicator of BigImagePagerActivity.
 */
public class BigImagePagerActivity_ViewBinding implements Unbinder {
  private BigImagePagerActivity target;

  @UiThread
  public BigImagePagerActivity_ViewBinding(BigImagePagerActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImagePagerActivity_ViewBinding(BigImagePagerActivity target, View source) {
    this.target = target;

    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImagePagerActivity target = this.target;
    // unbind works once only. target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImage = null;
    target.tvIndicator = null;
  }
}
