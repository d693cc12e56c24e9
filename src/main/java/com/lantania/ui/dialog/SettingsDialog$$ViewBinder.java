/*
 * Binds a SettingsDialog's title, description and two buttons from a source through a Finder,
 * wires each button to the dialog's matching click method, and returns an Unbinder that reverses
 * this work. bind must come before unbind. The unbinder keeps the two clicked views so it can
 * detach their listeners later, and it drops its target after the first unbind so that a second
 * unbind fails.
 */
package com.lantania.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class SettingsDialog$$ViewBinder<T extends SettingsDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.description = finder.castView(finder.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
    View view;
    // The message names both the field and the method because this one view serves both; a layout
    // without btn_positive fails here during bind.
    view = finder.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onClickPositiveButton'");
    target.btnPositive = finder.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    // Stored so that unbind removes the listener from the exact view found here, even after
    // target.btnPositive has been nulled.
    unbinder.positiveView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onClickPositiveButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPositiveButton();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onClickNegativeButton'");
    target.btnNegative = finder.castView(view, R.id.btn_negative, "field 'btnNegative'", Button.class);
    unbinder.negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNegativeButton();
      }
    });
    return unbinder;
  }

  /**
   * A hook that lets a subclass binder return its own unbinder type, one that also clears the
   * fields that subclass adds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SettingsDialog> implements Unbinder {
    private T target;

    View positiveView;

    View negativeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a repeated call stops here instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, so the views can no longer call back
     * into a dialog whose bindings are gone.
     */
    protected void unbind(T target) {
      target.title = null;
      target.description = null;
      positiveView.setOnClickListener(null);
      target.btnPositive = null;
      negativeView.setOnClickListener(null);
      target.btnNegative = null;
    }
  }
}
