/*
 * Looks up the five required footer rows by ID and stores them as one list in the holder, in the
 * order given, so the holder's loop registers each row once. unbind drops the list and the target
 * reference, and throws if it runs a second time.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DiscoverFooterMainVH_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; a null value means the bindings were already cleared.
   */
  private DiscoverFooterMainVH target;

  @UiThread
  public DiscoverFooterMainVH_ViewBinding(DiscoverFooterMainVH target, View source) {
    this.target = target;

    // A missing row ID fails here, before the holder's constructor reaches its listener loop.
    target.rows = Utils.listOf(
        Utils.findRequiredView(source, R.id.row_community_comics, "field 'rows'"), 
        Utils.findRequiredView(source, R.id.row_community_novels, "field 'rows'"), 
        Utils.findRequiredView(source, R.id.row_genres, "field 'rows'"), 
        Utils.findRequiredView(source, R.id.row_collections, "field 'rows'"), 
        Utils.findRequiredView(source, R.id.row_creators, "field 'rows'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFooterMainVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rows = null;
  }
}
