/*
 * Assigns a SettingsRowVH's icon and title fields from views found under the source view, and
 * nulls them again on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsRowVH_ViewBinding implements Unbinder {
  private SettingsRowVH target;

  @UiThread
  public SettingsRowVH_ViewBinding(SettingsRowVH target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not of the requested type, so the layout
    // must provide both views.
    target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsRowVH target = this.target;
    // Unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
