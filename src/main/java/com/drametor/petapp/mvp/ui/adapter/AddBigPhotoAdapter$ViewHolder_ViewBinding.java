/*
 * Assigns the photo and delete ImageViews of an AddBigPhotoAdapter row holder from a row view, and
 * clears them on unbind. A missing id makes the lookup fail in the constructor. A second unbind
 * throws, because the first one nulls target.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class AddBigPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddBigPhotoAdapter.ViewHolder target;

  @UiThread
  public AddBigPhotoAdapter$ViewHolder_ViewBinding(AddBigPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBigPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgDelete = null;
  }
}
