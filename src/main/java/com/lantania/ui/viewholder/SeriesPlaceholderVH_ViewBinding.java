/*
 * Assigns the placeholder ImageView from the layout to SeriesPlaceholderVH and nulls it on unbind.
 * A missing or mistyped view makes the lookup throw.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SeriesPlaceholderVH_ViewBinding implements Unbinder {
  private SeriesPlaceholderVH target;

  @UiThread
  public SeriesPlaceholderVH_ViewBinding(SeriesPlaceholderVH target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesPlaceholderVH target = this.target;
    // Clearing target before nulling the field makes unbind one-shot: a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
  }
}
