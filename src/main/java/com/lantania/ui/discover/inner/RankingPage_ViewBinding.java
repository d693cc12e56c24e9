/*
 * Collects a RankingPage's five rows, in row1 to row5 order, into its rows list, and drops the
 * list on unbind.
 */
package com.lantania.ui.discover.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class RankingPage_ViewBinding implements Unbinder {
  private RankingPage target;

  @UiThread
  public RankingPage_ViewBinding(RankingPage target) {
    this(target, target);
  }

  @UiThread
  public RankingPage_ViewBinding(RankingPage target, View source) {
    this.target = target;

    // This order decides which row gets which rank in RankingPage.bind. Each lookup throws if its
    // row is missing from the layout.
    target.rows = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.row1, "field 'rows'", RankingItemRow.class),
        Utils.findRequiredViewAsType(source, R.id.row2, "field 'rows'", RankingItemRow.class),
        Utils.findRequiredViewAsType(source, R.id.row3, "field 'rows'", RankingItemRow.class),
        Utils.findRequiredViewAsType(source, R.id.row4, "field 'rows'", RankingItemRow.class),
        Utils.findRequiredViewAsType(source, R.id.row5, "field 'rows'", RankingItemRow.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingPage target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rows = null;
  }
}
