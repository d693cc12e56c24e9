/*
 * Connects the four view fields of DiscoverCollectionVH to the views found by id under the source
 * view, and clears them on unbind.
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
import com.lantania.ui.discover.inner.CollectionBannerView;

public class DiscoverCollectionVH_ViewBinding implements Unbinder {
  private DiscoverCollectionVH target;

  @UiThread
  public DiscoverCollectionVH_ViewBinding(DiscoverCollectionVH target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not of the
    // requested type.
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'bannerImage'", RoundedImageView.class);
    target.bannerSeries = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'bannerSeries'", CollectionBannerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.tagline = Utils.findRequiredViewAsType(source, R.id.text_tagline, "field 'tagline'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverCollectionVH target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImage = null;
    target.bannerSeries = null;
    target.title = null;
    target.tagline = null;
  }
}
