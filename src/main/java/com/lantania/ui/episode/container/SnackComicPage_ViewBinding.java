/*
 * Extends Page's binding with the required snack episode bar, which is looked up after the base
 * lookups run. Unbind clears that field before delegating, and a second unbind throws here before
 * the base is reached.
 */
package com.lantania.ui.episode.container;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.episode.inner.SnackEpisodeBar;

public class SnackComicPage_ViewBinding extends Page_ViewBinding {
  private SnackComicPage target;

  @UiThread
  public SnackComicPage_ViewBinding(SnackComicPage target, View source) {
    super(target, source);

    this.target = target;

    target.snackEpBar = Utils.findRequiredViewAsType(source, R.id.layout_next_snack_bar, "field 'snackEpBar'", SnackEpisodeBar.class);
  }

  @Override
  public void unbind() {
    SnackComicPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snackEpBar = null;

    super.unbind();
  }
}
