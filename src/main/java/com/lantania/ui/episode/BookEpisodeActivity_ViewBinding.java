/*
 * Binds the one view field BookEpisodeActivity adds, appbarLayout, after the base episode binding
 * has bound everything else, and clears it on unbind before handing over to the base unbind.
 */
package com.lantania.ui.episode;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;

public class BookEpisodeActivity_ViewBinding extends BaseEpisodeActivity_ViewBinding {

  private BookEpisodeActivity target;

  @UiThread
  public BookEpisodeActivity_ViewBinding(BookEpisodeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BookEpisodeActivity_ViewBinding(BookEpisodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'appbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    BookEpisodeActivity target = this.target;
    // A repeated unbind throws here before the base class's own check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarLayout = null;

    super.unbind();
  }
}
