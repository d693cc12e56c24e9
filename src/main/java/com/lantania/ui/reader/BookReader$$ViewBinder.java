/*
 * Binds BookReader's toolbar border and loading progress bar after the base reader binder has
 * bound its own views, and clears both fields again on unbind.
 */
package com.lantania.ui.reader;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;

public class BookReader$$ViewBinder<T extends BookReader> extends BaseReaderActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The base bind returns the unbinder made by createUnbinder, which this class overrides, so
    // the cast to InnerUnbinder holds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_border, "field 'toolbarBorder'");
    target.toolbarBorder = view;
    view = finder.findRequiredView(source, R.id.progress_loading, "field 'loadingProgress'");
    // The view is looked up by id and then cast to ProgressBar, with the field name used to
    // describe the failure if the cast cannot be made.
    target.loadingProgress = finder.castView(view, R.id.progress_loading, "field 'loadingProgress'", ProgressBar.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BookReader> extends BaseReaderActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // The base fields are cleared first, then the two fields this binder set.
      super.unbind(target);

      target.toolbarBorder = null;
      target.loadingProgress = null;
    }
  }
}
