/*
 * Finds the thumbnail, scene and title children of a NextEpisodeBar by id, checks their ImageView
 * or TextView types, and stores them in its fields. A missing or wrongly typed child makes the
 * lookup fail with a message naming the field. unbind nulls the fields and throws if it runs a
 * second time.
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

public class NextEpisodeBar_ViewBinding implements Unbinder {
  private NextEpisodeBar target;

  @UiThread
  public NextEpisodeBar_ViewBinding(NextEpisodeBar target) {
    // Searches the bar's own children.
    this(target, target);
  }

  @UiThread
  public NextEpisodeBar_ViewBinding(NextEpisodeBar target, View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb_next_ep, "field 'thumb'", ImageView.class);
    target.nextEpScene = Utils.findRequiredViewAsType(source, R.id.text_next_ep_scene, "field 'nextEpScene'", TextView.class);
    target.nextEpTitle = Utils.findRequiredViewAsType(source, R.id.title_next_ep, "field 'nextEpTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextEpisodeBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.nextEpScene = null;
    target.nextEpTitle = null;
  }
}
