/*
 * Extends the footer base binder: the parent binds the icon, message and widget container, and
 * this binder then adds the required collect button at R.id.widget. Its unbinder clears that
 * button after the parent's fields.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;

public class ConfirmKeyTimerFooter$$ViewBinder<T extends ConfirmKeyTimerFooter> extends DefaultDialogFooter$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because createUnbinder is overridden below, so super.bind builds this
    // subclass's InnerUnbinder.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    // Unlike the parent's optional views, this one is required, so a layout without R.id.widget
    // fails during bind.
    target.collectKeyButton = finder.castView(finder.<View>findRequiredView(source, R.id.widget, "field 'collectKeyButton'"), R.id.widget, "field 'collectKeyButton'", ImageButton.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConfirmKeyTimerFooter> extends DefaultDialogFooter$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);
      target.collectKeyButton = null;
    }
  }
}
