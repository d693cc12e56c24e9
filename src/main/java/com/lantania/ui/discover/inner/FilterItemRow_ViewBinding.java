/*
 * Assigns a FilterItemRow's icon, title and button fields from their views by id, and sets them
 * back to null on unbind.
 */
package com.lantania.ui.discover.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class FilterItemRow_ViewBinding implements Unbinder {
  private FilterItemRow target;

  @UiThread
  public FilterItemRow_ViewBinding(FilterItemRow target) {
    // The row is both the target and the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public FilterItemRow_ViewBinding(FilterItemRow target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all three.
    target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterItemRow target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.button = null;
  }
}
