/*
 * Looks up the feed card's five bound views by id and required type and stores them in the
 * holder's fields; unbind sets each back to null. The binding forgets its target on the first
 * unbind, so calling unbind twice throws IllegalStateException.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.widget.indicator.TapasCirclePageIndicator;

public class BaseFeedVH_ViewBinding implements Unbinder {
  private BaseFeedVH target;

  @UiThread
  public BaseFeedVH_ViewBinding(BaseFeedVH target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the source view or the view found there has a
    // different type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TapasCirclePageIndicator.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFeedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
    target.label = null;
    target.headline = null;
    target.description = null;
  }
}
