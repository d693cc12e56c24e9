/*
 * Extends the square series binding with the new-episode label. Construction lets the parent bind
 * its views first, and unbind clears this label before calling the parent's unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;

public class BookmarkSeriesVH_ViewBinding extends SquareSeriesVH_ViewBinding {
  private BookmarkSeriesVH target;

  @UiThread
  public BookmarkSeriesVH_ViewBinding(BookmarkSeriesVH target, View source) {
    super(target, source);

    this.target = target;

    target.newEpLabel = Utils.findRequiredViewAsType(source, R.id.newEpLabel, "field 'newEpLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BookmarkSeriesVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw before the parent's unbind is reached.
    this.target = null;

    target.newEpLabel = null;

    super.unbind();
  }
}
