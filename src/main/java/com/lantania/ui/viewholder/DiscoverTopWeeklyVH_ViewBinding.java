/*
 * Wires the five views of a weekly discover row (title, tagline, tab strip, pager and more button)
 * into the fields of a DiscoverTopWeeklyVH, and nulls them again on unbind. The constructor must
 * be given the holder's root view, and unbind may run only once per binding.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DiscoverTopWeeklyVH_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DiscoverTopWeeklyVH target;

  @UiThread
  public DiscoverTopWeeklyVH_ViewBinding(DiscoverTopWeeklyVH target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type, failing with
    // a message that names the field if the layout lacks the id.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.tagline = Utils.findRequiredViewAsType(source, R.id.text_tagline, "field 'tagline'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_weekly_more, "field 'btnMore'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverTopWeeklyVH target = this.target;
    // A second call finds null here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tagline = null;
    target.tabLayout = null;
    target.pager = null;
    target.btnMore = null;
  }
}
