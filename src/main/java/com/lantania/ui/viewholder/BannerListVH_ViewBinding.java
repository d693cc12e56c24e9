/*
 * Fills the holder's pager and indicator fields from the given view by id and type, and unbind
 * clears them. The target reference is nulled on the first unbind, so a second unbind throws
 * IllegalStateException.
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

public class BannerListVH_ViewBinding implements Unbinder {
  private BannerListVH target;

  @UiThread
  public BannerListVH_ViewBinding(BannerListVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root_banner, "field 'root'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", BannerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.indicator = null;
  }
}
