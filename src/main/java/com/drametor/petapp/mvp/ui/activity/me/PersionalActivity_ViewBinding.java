/*
 * Wires a PersionalActivity to its layout. Six views are looked up by id into the activity's
 * fields. Five views share one debounced handler, onViewClicked(view), which switches on the
 * clicked view's id: the save text, the nickname, sex and pet-name rows, and the avatar row.
 * ivHead and tvPhone get no listener. unbind() clears the fields and removes the listeners, and
 * after that the binding cannot be used again.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyItemTextView;

public class PersionalActivity_ViewBinding implements Unbinder {
  private PersionalActivity target;

  /**
   * Each clicked view is also kept in this binding so unbind() can detach its listener after the
   * activity's fields are nulled. rl_head has no activity field, so rlHeadView is its only
   * reference.
   */
  private View tvRightView;

  private View tvNickView;

  private View tvSexView;

  private View tvPetNameView;

  private View rlHeadView;

  @UiThread
  public PersionalActivity_ViewBinding(PersionalActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersionalActivity_ViewBinding(final PersionalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity can tell the five sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'onViewClicked'");
    target.tvNick = Utils.castView(view, R.id.tv_nick, "field 'tvNick'", MyItemTextView.class);
    tvNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A second tap that arrives before the debouncer re-enables clicks is dropped, so a quick
        // double tap opens one edit page.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", MyItemTextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", MyItemTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pet_name, "field 'tvPetName' and method 'onViewClicked'");
    target.tvPetName = Utils.castView(view, R.id.tv_pet_name, "field 'tvPetName'", MyItemTextView.class);
    tvPetNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head row is required only for its click; a layout without rl_head fails here with an
    // IllegalStateException naming the method.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    rlHeadView = view;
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
    PersionalActivity target = this.target;
    // A second unbind throws here rather than calling setOnClickListener on the already-nulled
    // view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.ivHead = null;
    target.tvNick = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvPetName = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvNickView.setOnClickListener(null);
    tvNickView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvPetNameView.setOnClickListener(null);
    tvPetNameView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
  }
}
