/*
 * Fills SeriesSubBar's four view fields by looking up their IDs under a source view, and sets them
 * back to null on unbind.
 */
package com.lantania.ui.series.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.view.CenterImageButton;

public class SeriesSubBar_ViewBinding implements Unbinder {
  private SeriesSubBar target;

  @UiThread
  public SeriesSubBar_ViewBinding(SeriesSubBar target) {
    // The bar inflates its layout into itself, so the bar serves as both target and source.
    this(target, target);
  }

  @UiThread
  public SeriesSubBar_ViewBinding(SeriesSubBar target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing, and the typed lookups also throw if the view is of
    // another type. The quoted field name goes into that error message.
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btnSort'", CenterImageButton.class);
    target.btnFunction = Utils.findRequiredViewAsType(source, R.id.btn_function, "field 'btnFunction'", SubBarButton.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesSubBar target = this.target;
    // unbind may run once only; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSort = null;
    target.btnFunction = null;
    target.textDate = null;
    target.divider = null;
  }
}
