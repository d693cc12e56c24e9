/*
 * Binds ConnectionTabView's title field to the R.id.title TextView found in source. It returns an
 * unbinder that holds the target until unbind sets the field back to null. findRequiredView
 * reports the quoted field name when the view is missing. castView checks that the view is a
 * TextView.
 */
package com.lantania.ui.auth.inner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class ConnectionTabView$$ViewBinder<T extends ConnectionTabView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'", TextView.class);
    return unbinder;
  }

  /**
   * Kept separate from bind so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConnectionTabView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws instead of touching
      // the view again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.title = null;
    }
  }
}
