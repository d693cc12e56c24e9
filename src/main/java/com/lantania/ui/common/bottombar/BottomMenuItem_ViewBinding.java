/*
 * ButterKnife binding for BottomMenuItem: the constructor finds icon, badge and title under the
 * source view and assigns them to the item's fields, failing if any is missing or of the wrong
 * type; unbind nulls those fields and works only once.
 */
package com.lantania.ui.common.bottombar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class BottomMenuItem_ViewBinding implements Unbinder {
  private BottomMenuItem target;

  @UiThread
  public BottomMenuItem_ViewBinding(BottomMenuItem target) {
    // The one-argument form searches the item's own view tree.
    this(target, target);
  }

  @UiThread
  public BottomMenuItem_ViewBinding(BottomMenuItem target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomMenuItem target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.badge = null;
    target.title = null;
  }
}
