/*
 * Binds EditAddressActivity's views from a root view. It stores the header button, the form
 * fields, the area selector, the default switch and the delete button on the activity, and sends
 * debounced clicks on the three buttons to the single onViewClicked(View), which tells them apart
 * by id. unbind clears every field and listener and may run only once.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Each of these three fields holds one clickable view so unbind can still remove its listener
   * after the activity's fields are nulled.
   */
  private View view2131231472;

  private View view2131231456;

  private View view2131231352;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set or the required
    // lookups throw.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231472 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one fast double tap does not save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because the shared handler branches on its id.
        target.onViewClicked(p0);
      }
    });
    target.etConsignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'etConsignee'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The switch is bound as SwitchCompat; castView fails if the layout holds another view type
    // under this id.
    target.swAddressAlert = Utils.findRequiredViewAsType(source, R.id.sw_address_alert, "field 'swAddressAlert'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_address_del, "field 'tvAddressDel' and method 'onViewClicked'");
    target.tvAddressDel = Utils.castView(view, R.id.tv_address_del, "field 'tvAddressDel'", TextView.class);
    view2131231352 = view;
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
    EditAddressActivity target = this.target;
    // Calling unbind a second time throws here, because target is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etConsignee = null;
    target.etPhone = null;
    target.etArea = null;
    target.tvSelectArea = null;
    target.etAddress = null;
    target.swAddressAlert = null;
    target.tvAddressDel = null;

    // Listeners are removed through the stored references, because the activity's fields were
    // nulled above.
    view2131231472.setOnClickListener(null);
    view2131231472 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
  }
}
