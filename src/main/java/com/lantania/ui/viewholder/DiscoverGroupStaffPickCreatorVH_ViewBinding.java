/*
 * Fills the five view fields of a DiscoverGroupStaffPickCreatorVH from the inflated item view and
 * clears them again. The constructor looks up each view by id under source and casts it. Butter
 * Knife's findRequiredViewAsType throws if an id is missing or the view has a different type, and
 * the error names the field. unbind() must follow construction and may run only once.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

public class DiscoverGroupStaffPickCreatorVH_ViewBinding implements Unbinder {
  /**
   * Kept until unbind() so the fields can be nulled there. unbind() then sets it to null, which is
   * how a second call is detected and rejected.
   */
  private DiscoverGroupStaffPickCreatorVH target;

  @UiThread
  public DiscoverGroupStaffPickCreatorVH_ViewBinding(DiscoverGroupStaffPickCreatorVH target,
      View source) {
    this.target = target;

    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'imageLayout'", ConstraintLayout.class);
    target.seriesCover = Utils.findRequiredViewAsType(source, R.id.img_series_cover, "field 'seriesCover'", RoundedImageView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'thumb'", RoundedImageView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.text_creator_name, "field 'creatorName'", AppCompatTextView.class);
    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.text_series_title, "field 'seriesTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverGroupStaffPickCreatorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayout = null;
    target.seriesCover = null;
    target.thumb = null;
    target.creatorName = null;
    target.seriesTitle = null;
  }
}
