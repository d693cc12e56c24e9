/*
 * Binds the footer's title from android.R.id.title, the framework id rather than an app id, and
 * nulls it on unbind. A missing view or one that is not a TextView throws, as does a second
 * unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsFooterVH_ViewBinding implements Unbinder {
  private SettingsFooterVH target;

  @UiThread
  public SettingsFooterVH_ViewBinding(SettingsFooterVH target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFooterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
