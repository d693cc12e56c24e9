/*
 * Fills the holder's rows list with the two required row views, comic first and then novel, and
 * empties it again on unbind. A missing ID fails the constructor, and a second unbind throws.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DiscoverFooterCreatorVH_ViewBinding implements Unbinder {
  private DiscoverFooterCreatorVH target;

  @UiThread
  public DiscoverFooterCreatorVH_ViewBinding(DiscoverFooterCreatorVH target, View source) {
    this.target = target;

    // The list keeps this ID order, which is the order the holder's constructor walks when setting
    // listeners.
    target.rows = Utils.listOf(
        Utils.findRequiredView(source, R.id.row_creators_comic, "field 'rows'"), 
        Utils.findRequiredView(source, R.id.row_creators_novel, "field 'rows'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFooterCreatorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rows = null;
  }
}
