/*
 * Binds the cover, title, subtitle and selection mask views of a DownloadSeriesVH by id, and nulls
 * them on unbind. The cover's view must be a RoundedImageView. unbind throws if called twice.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

public class DownloadSeriesVH_ViewBinding implements Unbinder {
  private DownloadSeriesVH target;

  @UiThread
  public DownloadSeriesVH_ViewBinding(DownloadSeriesVH target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with a message naming the field.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
    target.mask = Utils.findRequiredViewAsType(source, R.id.selectMask, "field 'mask'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadSeriesVH target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.subTitle = null;
    target.mask = null;
  }
}
