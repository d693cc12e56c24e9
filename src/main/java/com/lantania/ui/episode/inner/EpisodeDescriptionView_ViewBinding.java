/*
 * Looks up the creator thumbnail, name and description children of an EpisodeDescriptionView by
 * id, checks that each has the expected ImageView or TextView type, and stores them in its fields;
 * unbind nulls them. A missing id or a wrong type makes the lookup fail with a message naming the
 * field.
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

public class EpisodeDescriptionView_ViewBinding implements Unbinder {
  private EpisodeDescriptionView target;

  @UiThread
  public EpisodeDescriptionView_ViewBinding(EpisodeDescriptionView target) {
    this(target, target);
  }

  @UiThread
  public EpisodeDescriptionView_ViewBinding(EpisodeDescriptionView target, View source) {
    this.target = target;

    target.creatorThumb = Utils.findRequiredViewAsType(source, R.id.creatorThumb, "field 'creatorThumb'", ImageView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.creatorName, "field 'creatorName'", TextView.class);
    target.episodeDescription = Utils.findRequiredViewAsType(source, R.id.episodeDescription, "field 'episodeDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeDescriptionView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creatorThumb = null;
    target.creatorName = null;
    target.episodeDescription = null;
  }
}
