/*
 * Fills the eight view fields of a DiscoverPromotionVH, from the title text to the pager and its
 * circle indicator, by looking up ids under source. unbind() nulls them again. Butter Knife's
 * findRequiredViewAsType throws when an id is absent or the view is not the declared class, so the
 * layout must contain every listed id with a matching type. unbind() may run only once.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.widget.indicator.TapasCirclePageIndicator;

public class DiscoverPromotionVH_ViewBinding implements Unbinder {
  private DiscoverPromotionVH target;

  @UiThread
  public DiscoverPromotionVH_ViewBinding(DiscoverPromotionVH target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'label'", AppCompatTextView.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.text_headline, "field 'headline'", AppCompatTextView.class);
    target.blurb = Utils.findRequiredViewAsType(source, R.id.text_blurb, "field 'blurb'", AppCompatTextView.class);
    target.stats = Utils.findRequiredViewAsType(source, R.id.text_stats, "field 'stats'", AppCompatTextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.promo_button, "field 'button'", AppCompatButton.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.promo_pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TapasCirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverPromotionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind() fails fast on the check above
    // with IllegalStateException.
    this.target = null;

    target.title = null;
    target.label = null;
    target.headline = null;
    target.blurb = null;
    target.stats = null;
    target.button = null;
    target.pager = null;
    target.indicator = null;
  }
}
