/*
 * Binds the offline episode activity's app bar to the layout_toolbar view on top of the base
 * episode bindings, and clears it on unbind.
 */
package com.lantania.ui.episode;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;

public class OfflineEpisodeActivity_ViewBinding extends BaseEpisodeActivity_ViewBinding {
  private OfflineEpisodeActivity target;

  @UiThread
  public OfflineEpisodeActivity_ViewBinding(OfflineEpisodeActivity target) {
    // With no explicit root view given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineEpisodeActivity_ViewBinding(OfflineEpisodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'appbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    OfflineEpisodeActivity target = this.target;
    // unbind works only once; a second call throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarLayout = null;

    // This class's own field is cleared before the base class clears its bindings.
    super.unbind();
  }
}
