/*
 * Fills the four view fields of a DiscoverRankingVH by id under source and nulls them on unbind().
 * Butter Knife's findRequiredViewAsType throws if an id is missing or the view has another type.
 * The layout therefore needs text_title, text_tagline, layout_tab as a DiscoverToggleView and
 * pager as a ViewPager. A second unbind() throws because the first clears target.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.discover.inner.DiscoverToggleView;

public class DiscoverRankingVH_ViewBinding implements Unbinder {
  private DiscoverRankingVH target;

  @UiThread
  public DiscoverRankingVH_ViewBinding(DiscoverRankingVH target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.tagline = Utils.findRequiredViewAsType(source, R.id.text_tagline, "field 'tagline'", AppCompatTextView.class);
    target.toggleView = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'toggleView'", DiscoverToggleView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverRankingVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tagline = null;
    target.toggleView = null;
    target.pager = null;
  }
}
