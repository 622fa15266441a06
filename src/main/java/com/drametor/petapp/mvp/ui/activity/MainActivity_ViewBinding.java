/*
 * Fills MainActivity's radio group and its five tab buttons from the activity's window, and clears
 * all six fields on unbind. The one-argument constructor searches from the activity's decor view.
 * Unbind can be called only once.
 */
package com.drametor.petapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

/**
 * Binds the bottom tab bar of MainActivity; unbind nulls the fields so the views are not held after
 * teardown.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, naming the field,
    // so the error points at the layout rather than at a later null.
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbActive = Utils.findRequiredViewAsType(source, R.id.rb_active, "field 'rbActive'", RadioButton.class);
    target.rbCircle = Utils.findRequiredViewAsType(source, R.id.rb_circle, "field 'rbCircle'", RadioButton.class);
    target.rbCart = Utils.findRequiredViewAsType(source, R.id.rb_cart, "field 'rbCart'", RadioButton.class);
    target.rbMe = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rbMe'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.rbHome = null;
    target.rbActive = null;
    target.rbCircle = null;
    target.rbCart = null;
    target.rbMe = null;
  }
}
