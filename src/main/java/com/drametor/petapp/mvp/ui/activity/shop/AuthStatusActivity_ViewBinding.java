/*
 * Binds AuthStatusActivity's four view fields to views found by id under a source root, and clears
 * them on unbind. It attaches no listeners and keeps no raw view references, so unbind only nulls
 * fields. unbind is single-use: it drops the target first and throws on a second call.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class AuthStatusActivity_ViewBinding implements Unbinder {
  private AuthStatusActivity target;

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target) {
    // Uses the decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field when the id is missing or the view is not the
    // expected type.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
    target.btnPostGoods = Utils.findRequiredViewAsType(source, R.id.btn_post_goods, "field 'btnPostGoods'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatusName = null;
    target.tvStatusContent = null;
    target.btnPostGoods = null;
  }
}
