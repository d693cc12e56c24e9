/*
 * Binds UpdateDialog's views from the inflated layout and routes its three buttons to
 * onButtonClicked. The constructor looks up each required view, assigns the annotated fields and
 * keeps a reference to each clickable view. unbind clears the fields, detaches the listeners, and
 * may run only once per binding.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  /**
   * Kept, like the two fields below, so that unbind can remove the click listener later.
   */
  private View view7f0a008f;

  private View view7f0a0069;

  private View view7f0a005b;

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every one of these views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onButtonClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    view7f0a008f = view;
    // DebouncingOnClickListener ignores clicks that follow the first one within the same frame, so
    // a rapid double tap calls onButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onButtonClicked'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", Button.class);
    view7f0a0069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // btn_action has no field in the dialog, so only its listener is set up.
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'onButtonClicked'");
    view7f0a005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.btnSkip = null;
    target.btnDismiss = null;

    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
    view7f0a0069.setOnClickListener(null);
    view7f0a0069 = null;
    view7f0a005b.setOnClickListener(null);
    view7f0a005b = null;
  }
}
