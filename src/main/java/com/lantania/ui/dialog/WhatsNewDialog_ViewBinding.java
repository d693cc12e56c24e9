/*
 * Binds the title and body text views of WhatsNewDialog and routes the got-it button to
 * onGotItButtonClicked. The button reference is kept only so that unbind can remove its listener.
 * unbind nulls the fields and throws if the binding was already cleared.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class WhatsNewDialog_ViewBinding implements Unbinder {
  private WhatsNewDialog target;

  private View view7f0a0058;

  @UiThread
  public WhatsNewDialog_ViewBinding(final WhatsNewDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnGotIt, "method 'onGotItButtonClicked'");
    view7f0a0058 = view;
    // Debouncing stops quick repeated taps within one frame from calling onGotItButtonClicked, and
    // with it onDismiss, more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotItButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatsNewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;

    // Detaching the listener drops its reference to the dialog.
    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;
  }
}
