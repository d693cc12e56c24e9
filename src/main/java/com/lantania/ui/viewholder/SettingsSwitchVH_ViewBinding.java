/*
 * Assigns a SettingsSwitchVH's icon, title and switch fields from views found under the source
 * view, and clears them on unbind so the holder stops referencing those views.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsSwitchVH_ViewBinding implements Unbinder {
  private SettingsSwitchVH target;

  @UiThread
  public SettingsSwitchVH_ViewBinding(SettingsSwitchVH target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    // The view with the platform checkbox id must be a SwitchCompat, or this lookup throws.
    target.switchCompat = Utils.findRequiredViewAsType(source, android.R.id.checkbox, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsSwitchVH target = this.target;
    // A cleared binding cannot be unbound twice; the target is dropped before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.switchCompat = null;
  }
}
