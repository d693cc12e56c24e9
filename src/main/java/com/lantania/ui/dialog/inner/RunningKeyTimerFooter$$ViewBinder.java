/*
 * Extends the DefaultDialogFooter binder for a RunningKeyTimerFooter. bind runs the parent's
 * bindings, then looks up the progress bar, the get-now button and the timer text as required
 * views and stores them on the target. The overridden createUnbinder lets the returned unbinder be
 * cast to this InnerUnbinder, whose unbind clears the parent's fields before these three.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.view.CenterImageButton;

public class RunningKeyTimerFooter$$ViewBinder<T extends com.lantania.ui.dialog.inner.RunningKeyTimerFooter> extends DefaultDialogFooter$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because createUnbinder is overridden below, provided the parent's bind builds
    // its unbinder through that hook.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.btn_get_now, "field 'getNowButton'");
    // castView fails if btn_get_now is not a CenterImageButton.
    target.getNowButton = finder.castView(view, R.id.btn_get_now, "field 'getNowButton'", CenterImageButton.class);
    view = finder.findRequiredView(source, R.id.text_timer, "field 'timerText'");
    target.timerText = finder.castView(view, R.id.text_timer, "field 'timerText'", TextView.class);
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantania.ui.dialog.inner.RunningKeyTimerFooter> extends DefaultDialogFooter$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Parent fields go first, then the three fields this binder added.
      super.unbind(target);
      target.progressBar = null;
      target.getNowButton = null;
      target.timerText = null;
    }
  }
}
