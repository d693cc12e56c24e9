/*
 * Wires the views of a CreatorRowVH to its five fields by id and clears them again on unbind. The
 * constructor must run before the holder touches any of these fields, and unbind may run only
 * once.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

public class CreatorRowVH_ViewBinding implements Unbinder {
  private CreatorRowVH target;

  @UiThread
  public CreatorRowVH_ViewBinding(CreatorRowVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and the message names the field.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'thumb'", RoundedImageView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.text_creator_name, "field 'creatorName'", AppCompatTextView.class);
    target.creatorTitle = Utils.findRequiredViewAsType(source, R.id.text_creator_title, "field 'creatorTitle'", AppCompatTextView.class);
    target.statsSubs = Utils.findRequiredViewAsType(source, R.id.text_stats_subs, "field 'statsSubs'", AppCompatTextView.class);
    target.statsTipper = Utils.findRequiredViewAsType(source, R.id.text_stats_tipper, "field 'statsTipper'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatorRowVH target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.creatorName = null;
    target.creatorTitle = null;
    target.statsSubs = null;
    target.statsTipper = null;
  }
}
