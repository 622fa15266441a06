/*
 * Connects a LabelAdapter.LabelViewHolder to its inflated row. The constructor finds the CheckBox
 * with id tv_lable and stores it in the holder's tvLable field. unbind clears that field and drops
 * the holder reference.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class LabelAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private LabelAdapter.LabelViewHolder target;

  @UiThread
  public LabelAdapter$LabelViewHolder_ViewBinding(LabelAdapter.LabelViewHolder target,
      View source) {
    this.target = target;

    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelAdapter.LabelViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call finds it null and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLable = null;
  }
}
