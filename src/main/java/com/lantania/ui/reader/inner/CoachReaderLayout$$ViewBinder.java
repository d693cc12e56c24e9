/*
 * Binds a CoachReaderLayout to its inflated views. bind looks up the two required panels by id and
 * stores them in the target's fields, then attaches a debounced click listener to the root view
 * that calls layoutClicked. The returned unbinder keeps the root view so it can detach that
 * listener later, and its unbind may run only once.
 */
package com.lantania.ui.reader.inner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class CoachReaderLayout$$ViewBinder<T extends CoachReaderLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Obtained through the overridable createUnbinder, so a subclass binder can supply its own
    // unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_swipe, "field 'swipeLayout'");
    target.swipeLayout = view;
    view = finder.findRequiredView(source, R.id.layout_touch, "field 'touchLayout'");
    target.touchLayout = view;
    // The root is not a field of the target, so the unbinder holds it in order to clear the click
    // listener on unbind.
    view = finder.findRequiredView(source, R.id.root, "method 'layoutClicked'");
    unbinder.root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CoachReaderLayout> implements Unbinder {
    private T target;

    View root;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both view fields and removes the root's click listener, dropping the references to
     * the bound views.
     */
    protected void unbind(T target) {
      target.swipeLayout = null;
      target.touchLayout = null;
      root.setOnClickListener(null);
    }
  }
}
