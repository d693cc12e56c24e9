/*
 * Binds the confirm dialog's title text view and its first button, both by platform android.R ids.
 * Clicks on that button are forwarded to onButtonClicked with no view argument. unbind clears the
 * title field and the listener, and throws if it is called a second time.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EpisodeReportConfirmDialog_ViewBinding implements Unbinder {
  private EpisodeReportConfirmDialog target;

  private View viewSource;

  @UiThread
  public EpisodeReportConfirmDialog_ViewBinding(final EpisodeReportConfirmDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    // A debounced listener, so quick repeated taps on the button collapse into a single
    // onButtonClicked call.
    viewSource = Utils.findRequiredView(source, android.R.id.button1, "method 'onButtonClicked'");
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeReportConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
