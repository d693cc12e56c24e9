/*
 * Wires SettingsLogInVH's icon and title to the framework ids android.R.id.icon and
 * android.R.id.title, throwing if either is absent or mistyped. unbind nulls both and clears
 * target, so a second unbind throws IllegalStateException.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsLogInVH_ViewBinding implements Unbinder {
  private SettingsLogInVH target;

  @UiThread
  public SettingsLogInVH_ViewBinding(SettingsLogInVH target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsLogInVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
