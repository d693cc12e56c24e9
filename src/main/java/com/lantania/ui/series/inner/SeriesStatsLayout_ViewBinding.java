/*
 * ButterKnife binding for SeriesStatsLayout. It finds the three stat TextViews by id under the
 * source view and stores them in the target's fields, and the one-argument form uses the layout as
 * its own source. unbind clears those fields and its own target reference first, so a second call
 * throws IllegalStateException.
 */
package com.lantania.ui.series.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SeriesStatsLayout_ViewBinding implements Unbinder {
  private SeriesStatsLayout target;

  @UiThread
  public SeriesStatsLayout_ViewBinding(SeriesStatsLayout target) {
    this(target, target);
  }

  @UiThread
  public SeriesStatsLayout_ViewBinding(SeriesStatsLayout target, View source) {
    this.target = target;

    // A missing id or a view that isn't a TextView throws here, naming the field, while the layout
    // is being built.
    target.viewsStat = Utils.findRequiredViewAsType(source, R.id.stats_views, "field 'viewsStat'", TextView.class);
    target.subscribersStat = Utils.findRequiredViewAsType(source, R.id.stats_subscribers, "field 'subscribersStat'", TextView.class);
    target.likeOrRateStat = Utils.findRequiredViewAsType(source, R.id.stats_like_or_rate, "field 'likeOrRateStat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesStatsLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewsStat = null;
    target.subscribersStat = null;
    target.likeOrRateStat = null;
  }
}
