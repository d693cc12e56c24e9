/*
 * Extends the DefaultDialogFooter binder for a StartKeyTimerFooter. bind runs the parent's
 * bindings, then binds the time button as a CenterImageButton. createUnbinder is overridden so the
 * returned unbinder is this class's InnerUnbinder, and its unbind also nulls timeButton after the
 * parent's fields.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.view.CenterImageButton;

public class StartKeyTimerFooter$$ViewBinder<T extends com.lantania.ui.dialog.inner.StartKeyTimerFooter> extends DefaultDialogFooter$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because createUnbinder is overridden below, provided the parent's bind builds
    // its unbinder through that hook.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.btn_time, "field 'timeButton'");
    target.timeButton = finder.castView(view, R.id.btn_time, "field 'timeButton'", CenterImageButton.class);
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantania.ui.dialog.inner.StartKeyTimerFooter> extends DefaultDialogFooter$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      // Only timeButton is added here; the parent clears the rest.
      target.timeButton = null;
    }
  }
}
