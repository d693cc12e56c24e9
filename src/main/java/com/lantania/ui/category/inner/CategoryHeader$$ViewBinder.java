/*
 * Connects a CategoryHeader to its child views and later disconnects it. bind looks up the
 * background, title and description views in the given source by id, casts each to its declared
 * widget type and stores it in the header's field, then returns the unbinder made by
 * createUnbinder. Calling unbind on that object nulls the same three fields once; a second call
 * throws IllegalStateException.
 */
package com.lantania.ui.category.inner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class CategoryHeader$$ViewBinder<T extends CategoryHeader> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'", ImageView.class);
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'", TextView.class);
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that also clears its own fields; bind
   * returns whatever this produces.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CategoryHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.background = null;
      target.title = null;
      target.description = null;
    }
  }
}
