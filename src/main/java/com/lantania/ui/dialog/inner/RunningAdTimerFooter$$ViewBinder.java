/*
 * Extends the DefaultDialogFooter binder for a RunningAdTimerFooter. bind first runs the parent's
 * bindings, then adds the progress bar and the timer text. createUnbinder is overridden so that
 * the unbinder built for this target is this class's InnerUnbinder. Its unbind clears the parent's
 * fields first and then these two.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;

public class RunningAdTimerFooter$$ViewBinder<T extends com.lantania.ui.dialog.inner.RunningAdTimerFooter> extends DefaultDialogFooter$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because this class overrides createUnbinder, provided the parent's bind
    // builds its unbinder through that hook.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.text_timer, "field 'timerText'");
    target.timerText = finder.castView(view, R.id.text_timer, "field 'timerText'", TextView.class);
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantania.ui.dialog.inner.RunningAdTimerFooter> extends DefaultDialogFooter$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Parent fields are cleared first, mirroring the order used in bind.
      super.unbind(target);
      target.progressBar = null;
      target.timerText = null;
    }
  }
}
