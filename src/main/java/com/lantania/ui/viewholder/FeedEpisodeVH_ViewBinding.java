/*
 * Extends the base feed binding with the more button and the two count views of a FeedEpisodeVH,
 * and clears them before the base fields on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;

public class FeedEpisodeVH_ViewBinding extends BaseFeedVH_ViewBinding {
  private FeedEpisodeVH target;

  @UiThread
  public FeedEpisodeVH_ViewBinding(FeedEpisodeVH target, View source) {
    // The base binding runs first, so the base fields are bound before these three.
    super(target, source);

    this.target = target;

    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageButton.class);
    target.statsViews = Utils.findRequiredViewAsType(source, R.id.stats_views, "field 'statsViews'", TextView.class);
    target.statsLikes = Utils.findRequiredViewAsType(source, R.id.stats_likes, "field 'statsLikes'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedEpisodeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.statsViews = null;
    target.statsLikes = null;

    // The own fields are cleared first, then the base binding clears its fields; a repeated unbind
    // throws above before reaching the base.
    super.unbind();
  }
}
