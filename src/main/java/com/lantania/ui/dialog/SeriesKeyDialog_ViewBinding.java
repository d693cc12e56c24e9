/*
 * Connects SeriesKeyDialog's six view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each view by id and class and assigns it straight into the
 * dialog's fields; unbind nulls those fields and may run only once per binding.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SeriesKeyDialog_ViewBinding implements Unbinder {
  private SeriesKeyDialog target;

  @UiThread
  public SeriesKeyDialog_ViewBinding(SeriesKeyDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.body1 = Utils.findRequiredViewAsType(source, R.id.body1, "field 'body1'", TextView.class);
    target.body2 = Utils.findRequiredViewAsType(source, R.id.body2, "field 'body2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesKeyDialog target = this.target;
    // Clearing target before the fields are nulled makes a second call throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.body1 = null;
    target.body2 = null;
  }
}
