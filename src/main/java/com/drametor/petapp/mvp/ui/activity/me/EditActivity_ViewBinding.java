/*
 * Binds EditActivity's header button and text field from the given root view and forwards
 * debounced clicks on the button to the no-argument onViewClicked. unbind clears both fields and
 * the listener and may run only once.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.ClearEditText;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  /**
   * Holds the button so its listener can be removed in unbind after the activity's field is
   * nulled.
   */
  private View view2131231472;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set on the
    // activity.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target handler takes no argument.
        target.onViewClicked();
      }
    });
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail the check above.
    this.target = null;

    target.tvRight = null;
    target.etContactPhone = null;

    view2131231472.setOnClickListener(null);
    view2131231472 = null;
  }
}
