/*
 * Binds SnackReader's progress layout on top of what the BaseReaderActivity binder binds, and
 * clears it again on unbind through an InnerUnbinder subclass that chains to the parent unbinder.
 */
package com.lantania.ui.reader;

import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;

public class SnackReader$$ViewBinder<T extends com.lantania.ui.reader.SnackReader> extends com.lantania.ui.reader.BaseReaderActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The cast expects the superclass bind to return an InnerUnbinder of this class, which is the
    // type createUnbinder here builds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout lacks R.id.layout_progress; the quoted string names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.layout_progress, "field 'progressLayout'");
    target.progressLayout = finder.castView(view, R.id.layout_progress, "field 'progressLayout'", ViewGroup.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SnackReader> extends com.lantania.ui.reader.BaseReaderActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      // Cleared after the superclass clears its own fields, so the activity keeps no view
      // reference once unbound.
      target.progressLayout = null;
    }
  }
}
