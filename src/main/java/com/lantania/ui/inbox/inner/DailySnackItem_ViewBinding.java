/*
 * Looks up the five child views of a DailySnackItem by id, checks each one's type, and stores it
 * in the matching field; unbind sets those fields back to null. The one-argument constructor uses
 * the item itself as the search root, matching ButterKnife.bind(this) in the item.
 */
package com.lantania.ui.inbox.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DailySnackItem_ViewBinding implements Unbinder {
  private DailySnackItem target;

  @UiThread
  public DailySnackItem_ViewBinding(DailySnackItem target) {
    this(target, target);
  }

  @UiThread
  public DailySnackItem_ViewBinding(DailySnackItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if an id is missing or has the
    // wrong type, so the layout must contain all five views.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.rowMenuButton = Utils.findRequiredViewAsType(source, R.id.btn_row_menu, "field 'rowMenuButton'", ImageView.class);
    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.text_series_title, "field 'seriesTitle'", TextView.class);
    target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.text_episode_title, "field 'episodeTitle'", TextView.class);
    target.snackState = Utils.findRequiredViewAsType(source, R.id.state_snack, "field 'snackState'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DailySnackItem target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the item's fields are cleared; no listeners were set, so none need removing.
    target.thumb = null;
    target.rowMenuButton = null;
    target.seriesTitle = null;
    target.episodeTitle = null;
    target.snackState = null;
  }
}
