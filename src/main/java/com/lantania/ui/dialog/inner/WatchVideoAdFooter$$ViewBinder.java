/*
 * Binds a watch-video-ad footer's views. The parent binder runs first, then this binder adds the
 * footer's image button, and its unbinder clears that button after the parent's own cleanup.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;

public class WatchVideoAdFooter$$ViewBinder<T extends WatchVideoAdFooter> extends DefaultDialogFooter$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    DefaultDialogFooter$$ViewBinder.InnerUnbinder unbinder = (WatchVideoAdFooter$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);

    // findRequiredView fails with a message naming field 'button' if the layout lacks this id, and
    // castView checks that the view is an ImageButton.
    target.button = finder.castView((View) finder.findRequiredView(source, R.id.widget, "field 'button'"), R.id.widget, "field 'button'", ImageButton.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WatchVideoAdFooter> extends DefaultDialogFooter$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.button = null;
    }
  }
}
