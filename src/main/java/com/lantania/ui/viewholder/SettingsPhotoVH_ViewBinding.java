/*
 * Finds the circular photo and the edit-photo button in the row layout and stores them in
 * SettingsPhotoVH, throwing when either id is missing or has another view type. unbind nulls both
 * fields and drops the target; since target becomes null, a repeat call throws.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsPhotoVH_ViewBinding implements Unbinder {
  private SettingsPhotoVH target;

  @UiThread
  public SettingsPhotoVH_ViewBinding(SettingsPhotoVH target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", CircleImageView.class);
    target.editPhotoButton = Utils.findRequiredViewAsType(source, R.id.btn_edit_photo, "field 'editPhotoButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsPhotoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.editPhotoButton = null;
  }
}
