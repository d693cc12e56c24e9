/*
 * Binds the eleven views of an episode row into an EpisodeRowVH and nulls them on unbind:
 * thumbnail, scheduled mask, dog-ear, state icon, reading progress bar, title, number, NSFW label,
 * date, button area and button. Every id must be present in the layout with a compatible type, and
 * unbind works only once.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.series.inner.EpisodeButton;

public class EpisodeRowVH_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private EpisodeRowVH target;

  @UiThread
  public EpisodeRowVH_ViewBinding(EpisodeRowVH target, View source) {
    this.target = target;

    // Each lookup casts the found view to the field's type and fails with a message naming the
    // field if the id is missing.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.scheduledMask = Utils.findRequiredViewAsType(source, R.id.mask_scheduled, "field 'scheduledMask'", ImageView.class);
    target.dogear = Utils.findRequiredViewAsType(source, R.id.dogear, "field 'dogear'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.reading_point, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.nsfwLabel = Utils.findRequiredViewAsType(source, R.id.label_nsfw, "field 'nsfwLabel'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.btnArea = Utils.findRequiredViewAsType(source, R.id.btn_area, "field 'btnArea'", FrameLayout.class);
    // The view for this id must be an EpisodeButton.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", EpisodeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeRowVH target = this.target;
    // Throws on a repeated unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.scheduledMask = null;
    target.dogear = null;
    target.state = null;
    target.progressBar = null;
    target.title = null;
    target.number = null;
    target.nsfwLabel = null;
    target.date = null;
    target.btnArea = null;
    target.button = null;
  }
}
