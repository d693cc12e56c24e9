/*
 * Connects the eight view fields of DiscoverCarouselBannerVH to the views found by id under the
 * source view, and clears them again on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.discover.inner.CarouselPager;

public class DiscoverCarouselBannerVH_ViewBinding implements Unbinder {
  private DiscoverCarouselBannerVH target;

  @UiThread
  public DiscoverCarouselBannerVH_ViewBinding(DiscoverCarouselBannerVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name appears in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.tagline = Utils.findRequiredViewAsType(source, R.id.text_tagline, "field 'tagline'", AppCompatTextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'label'", AppCompatTextView.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.text_headline, "field 'headline'", AppCompatTextView.class);
    target.blurb = Utils.findRequiredViewAsType(source, R.id.text_blurb, "field 'blurb'", AppCompatTextView.class);
    target.stats = Utils.findRequiredViewAsType(source, R.id.text_stats, "field 'stats'", AppCompatTextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.promo_button, "field 'button'", AppCompatButton.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CarouselPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverCarouselBannerVH target = this.target;
    // unbind may run only once. The first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the holder can no longer
    // reach them.
    target.title = null;
    target.tagline = null;
    target.label = null;
    target.headline = null;
    target.blurb = null;
    target.stats = null;
    target.button = null;
    target.pager = null;
  }
}
