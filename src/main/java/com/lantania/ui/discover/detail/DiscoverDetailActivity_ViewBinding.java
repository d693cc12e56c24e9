/*
 * Binds the toolbar and progress layout of a DiscoverDetailActivity. The one-argument constructor
 * searches the window's decor view, and the two-argument form searches any given root view. unbind
 * clears both activity fields and the stored target, so a second call throws.
 */
package com.lantania.ui.discover.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DiscoverDetailActivity_ViewBinding implements Unbinder {
  private DiscoverDetailActivity target;

  @UiThread
  public DiscoverDetailActivity_ViewBinding(DiscoverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverDetailActivity_ViewBinding(DiscoverDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required; a missing id or a view of the wrong type makes Utils throw an error
    // naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'loadingLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverDetailActivity target = this.target;
    // The target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingLayout = null;
  }
}
