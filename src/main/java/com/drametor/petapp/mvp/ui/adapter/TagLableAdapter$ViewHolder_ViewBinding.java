/*
 * Attaches a TagLableAdapter.ViewHolder to its view: the constructor finds the TextView with id
 * tv_lable under source and stores it in tvLable. unbind nulls both that field and the held
 * target. A missing view or a wrong type makes findRequiredViewAsType fail.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class TagLableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagLableAdapter.ViewHolder target;

  @UiThread
  public TagLableAdapter$ViewHolder_ViewBinding(TagLableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagLableAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLable = null;
  }
}
