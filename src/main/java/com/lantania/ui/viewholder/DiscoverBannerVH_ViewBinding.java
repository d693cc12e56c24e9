/*
 * Finds the ViewPager and BannerIndicator of a DiscoverBannerVH by id on construction and clears
 * both fields on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.widget.indicator.BannerIndicator;

public class DiscoverBannerVH_ViewBinding implements Unbinder {
  private DiscoverBannerVH target;

  @UiThread
  public DiscoverBannerVH_ViewBinding(DiscoverBannerVH target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a ViewPager; the message names
    // the field.
    target.root = Utils.findRequiredViewAsType(source, R.id.root_banner, "field 'root'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", BannerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverBannerVH target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.indicator = null;
  }
}
