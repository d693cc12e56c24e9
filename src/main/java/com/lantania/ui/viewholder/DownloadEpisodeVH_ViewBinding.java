/*
 * Looks up the eight views of a download episode row by id, stores them in a DownloadEpisodeVH,
 * and nulls them all on unbind. Every id must exist in the layout with a compatible view type, or
 * construction fails with a message naming the field. unbind works once only, and the holder must
 * not use its views afterwards.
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
import com.lantania.ui.mylibrary.inner.DownloadEpisodeButton;

public class DownloadEpisodeVH_ViewBinding implements Unbinder {
  private DownloadEpisodeVH target;

  @UiThread
  public DownloadEpisodeVH_ViewBinding(DownloadEpisodeVH target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The field named progressBar is bound to the reading_point view.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.reading_point, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.nsfwLabel = Utils.findRequiredViewAsType(source, R.id.label_nsfw, "field 'nsfwLabel'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.btnArea = Utils.findRequiredViewAsType(source, R.id.btn_area, "field 'btnArea'", FrameLayout.class);
    // The layout's view for this id must be a DownloadEpisodeButton, or the cast fails.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", DownloadEpisodeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadEpisodeVH target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progressBar = null;
    target.title = null;
    target.number = null;
    target.nsfwLabel = null;
    target.date = null;
    target.btnArea = null;
    target.button = null;
  }
}
