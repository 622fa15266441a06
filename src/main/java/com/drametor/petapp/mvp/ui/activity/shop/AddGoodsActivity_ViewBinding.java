/*
 * Connects AddGoodsActivity to its layout. Twelve views are looked up by id and stored in the
 * activity's fields, and five of them also forward clicks to the activity's onViewClicked(View). A
 * lookup fails with an exception naming the field if the id is absent or the view has another
 * type, so the layout must contain every id used here. unbind clears the fields and listeners and
 * may be called only once.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;

/**
 * Binds the views and clicks of AddGoodsActivity.
 */
public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the bindings as cleared.
   */
  private AddGoodsActivity target;

  /**
   * The five clickable views, kept only so unbind can detach their listeners.
   */
  private View view_tv_goods_type;
  private View view_tv_add_size;
  private View view_tv_down;
  private View view_tv_right;
  private View view_iv_image;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, one lookup serves both: castView checks
    // the type of the view already found rather than searching again.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view_tv_right = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by p0's id. The debouncing listener drops a click that arrives before its
    // posted re-enable has run, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onViewClicked'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view_iv_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without a click: the activity only reads or writes them, so unbind has
    // nothing to undo for them beyond nulling the field.
    target.etGoodsIntro = Utils.findRequiredViewAsType(source, R.id.et_goods_intro, "field 'etGoodsIntro'", EditText.class);
    target.tvIntroCount = Utils.findRequiredViewAsType(source, R.id.tv_intro_count, "field 'tvIntroCount'", TextView.class);
    target.gvDetail = Utils.findRequiredViewAsType(source, R.id.gv_detail, "field 'gvDetail'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_size, "field 'tvAddSize' and method 'onViewClicked'");
    target.tvAddSize = Utils.castView(view, R.id.tv_add_size, "field 'tvAddSize'", TextView.class);
    view_tv_add_size = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddSize = Utils.findRequiredViewAsType(source, R.id.ll_add_size, "field 'llAddSize'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    view_tv_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", MyItemTextView.class);
    view_tv_goods_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swAdd = Utils.findRequiredViewAsType(source, R.id.sw_add, "field 'swAdd'", SwitchCompat.class);
    target.gvBanner = Utils.findRequiredViewAsType(source, R.id.gv_banner, "field 'gvBanner'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsActivity target = this.target;
    // Calling unbind twice throws here; target is cleared before the fields, so any repeat call
    // reaches this check with null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs later, such as a
    // late callback, must not touch them.
    target.tvRight = null;
    target.iv_image = null;
    target.etGoodsIntro = null;
    target.tvIntroCount = null;
    target.gvDetail = null;
    target.tvAddSize = null;
    target.llAddSize = null;
    target.tvDown = null;
    target.tvGoodsName = null;
    target.tvGoodsType = null;
    target.swAdd = null;
    target.gvBanner = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    // The order here differs from the binding order, but no step depends on another.
    view_tv_goods_type.setOnClickListener(null);
    view_tv_goods_type = null;
    view_tv_add_size.setOnClickListener(null);
    view_tv_add_size = null;
    view_tv_down.setOnClickListener(null);
    view_tv_down = null;
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
    view_iv_image.setOnClickListener(null);
    view_iv_image = null;
  }
}
