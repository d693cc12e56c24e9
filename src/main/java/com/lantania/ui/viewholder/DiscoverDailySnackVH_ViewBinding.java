/*
 * Connects the seven view fields of DiscoverDailySnackVH to the views found by id under the source
 * view, and clears them on unbind.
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

public class DiscoverDailySnackVH_ViewBinding implements Unbinder {
  private DiscoverDailySnackVH target;

  @UiThread
  public DiscoverDailySnackVH_ViewBinding(DiscoverDailySnackVH target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.tagline = Utils.findRequiredViewAsType(source, R.id.text_tagline, "field 'tagline'", AppCompatTextView.class);
    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.text_series_title, "field 'seriesTitle'", AppCompatTextView.class);
    target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.text_episode_title, "field 'episodeTitle'", AppCompatTextView.class);
    target.statsLikes = Utils.findRequiredViewAsType(source, R.id.text_stats_likes, "field 'statsLikes'", AppCompatTextView.class);
    target.btnReadNow = Utils.findRequiredViewAsType(source, R.id.btn_read_now, "field 'btnReadNow'", AppCompatButton.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CarouselPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverDailySnackVH target = this.target;
    // Only the first unbind call passes this check, because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are null, so any code that touches them after unbind
    // throws NullPointerException.
    target.title = null;
    target.tagline = null;
    target.seriesTitle = null;
    target.episodeTitle = null;
    target.statsLikes = null;
    target.btnReadNow = null;
    target.pager = null;
  }
}
