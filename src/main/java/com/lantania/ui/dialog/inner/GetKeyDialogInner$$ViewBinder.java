/*
 * Binds the series title, scroll view and item container of a GetKeyDialogInner. bind looks each
 * one up by id in source as a required view, casts it to its field's type, stores it on the target
 * and returns the unbinder. It attaches no listeners, so unbinding only nulls these three fields,
 * and a second unbind throws.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class GetKeyDialogInner$$ViewBinder<T extends com.lantania.ui.dialog.inner.GetKeyDialogInner> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass binder can return its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_series, "field 'seriesTitle'");
    target.seriesTitle = finder.castView(view, R.id.title_series, "field 'seriesTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.layout_scroll, "field 'scrollView'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'", LinearLayout.class);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantania.ui.dialog.inner.GetKeyDialogInner> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target marks the bindings as cleared, which is what the check above tests.
      target = null;
    }

    protected void unbind(T target) {
      target.seriesTitle = null;
      target.scrollView = null;
      target.container = null;
    }
  }
}
