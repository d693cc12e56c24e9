/*
 * Finds the thumbnail, number, series title and episode title children of a SnackEpisodeBar by id,
 * checks that each has the expected ImageView or TextView type, and stores them in its fields.
 * unbind nulls all four fields.
 */
package com.lantania.ui.episode.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SnackEpisodeBar_ViewBinding implements Unbinder {
  private SnackEpisodeBar target;

  @UiThread
  public SnackEpisodeBar_ViewBinding(SnackEpisodeBar target) {
    // Searches the bar's own children.
    this(target, target);
  }

  @UiThread
  public SnackEpisodeBar_ViewBinding(SnackEpisodeBar target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail with a message naming the field.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb_next_ep, "field 'thumb'", ImageView.class);
    target.snackNum = Utils.findRequiredViewAsType(source, R.id.text_snack_num, "field 'snackNum'", TextView.class);
    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.title_series, "field 'seriesTitle'", TextView.class);
    target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.title_episode, "field 'episodeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnackEpisodeBar target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.snackNum = null;
    target.seriesTitle = null;
    target.episodeTitle = null;
  }
}
