/*
 * Attaches HelpActivity's toolbar, WebView and contact button from a view tree, and detaches them
 * again in unbind. The one-argument constructor uses the activity window's decor view as that
 * tree. The contact button passes clicks to buttonContactClicked through a debouncing listener, so
 * rapid repeated taps count as one.
 */
package com.lantania.ui.setting.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View btnContact;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field or method when the id is absent or has the
    // wrong type, so a layout missing these ids cannot be bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'buttonContactClicked'");
    this.btnContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonContactClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind throws here; target is cleared first to mark the binding used, and then the
    // views and the click listener are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;

    this.btnContact.setOnClickListener(null);
    this.btnContact = null;
  }
}
