/*
 * ButterKnife binding for BottomNavigationBar: the constructor finds the four menu items under the
 * source view, each of which must exist and be a BottomMenuItem, and stores them in the bar's
 * items list; unbind clears the list once and throws on a second call.
 */
package com.lantania.ui.common.bottombar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class BottomNavigationBar_ViewBinding implements Unbinder {
  private BottomNavigationBar target;

  @UiThread
  public BottomNavigationBar_ViewBinding(BottomNavigationBar target) {
    this(target, target);
  }

  @UiThread
  public BottomNavigationBar_ViewBinding(BottomNavigationBar target, View source) {
    this.target = target;

    // The order here (home, discover, library, inbox) sets the positions that selectItem and
    // updateBadge use, and it matches itemIds in BottomNavigationBar.
    target.items = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.menuHome, "field 'items'", BottomMenuItem.class),
        Utils.findRequiredViewAsType(source, R.id.menuDiscover, "field 'items'", BottomMenuItem.class),
        Utils.findRequiredViewAsType(source, R.id.menuLibrary, "field 'items'", BottomMenuItem.class),
        Utils.findRequiredViewAsType(source, R.id.menuInbox, "field 'items'", BottomMenuItem.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomNavigationBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the list reference is dropped; the item views themselves stay in the layout.
    target.items = null;
  }
}
