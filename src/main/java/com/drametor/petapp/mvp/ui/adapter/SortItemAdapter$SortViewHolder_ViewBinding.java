/*
 * Attaches a SortViewHolder to its view: the constructor finds the CheckBox with id cb_sort under
 * source and stores it in cbSort. unbind clears that field and drops the holder.
 * findRequiredViewAsType fails if the view is missing or is not a CheckBox, and the field
 * description string is used in that error.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class SortItemAdapter$SortViewHolder_ViewBinding implements Unbinder {
  private SortItemAdapter.SortViewHolder target;

  @UiThread
  public SortItemAdapter$SortViewHolder_ViewBinding(SortItemAdapter.SortViewHolder target,
      View source) {
    this.target = target;

    target.cbSort = Utils.findRequiredViewAsType(source, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortItemAdapter.SortViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSort = null;
  }
}
