/*
 * Finds the icon, title and progress views of a SubBarKeyButton by the platform's android.R ids,
 * casts each to its type and stores it on the target; no click listeners are wired. unbind clears
 * the three fields and may be called only once, since a second call throws IllegalStateException.
 */
package com.lantania.ui.series.inner;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SubBarKeyButton$$ViewBinder<T extends SubBarKeyButton> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from source, and castView fails if the found view
    // is not an ImageView, so the inflated layout must supply each of these ids with these types.
    target.icon = finder.castView(finder.<View>findRequiredView(source, android.R.id.icon, "field 'icon'"), android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = finder.castView(finder.<View>findRequiredView(source, android.R.id.title, "field 'title'"), android.R.id.title, "field 'title'", TextView.class);
    target.progressBar = finder.castView(finder.<View>findRequiredView(source, android.R.id.progress, "field 'progressBar'"), android.R.id.progress, "field 'progressBar'", ProgressBar.class);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SubBarKeyButton> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.icon = null;
      target.title = null;
      target.progressBar = null;
    }
  }
}
