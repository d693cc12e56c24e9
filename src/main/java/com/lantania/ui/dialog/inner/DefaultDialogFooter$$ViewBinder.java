/*
 * Binds the three footer views, icon, message and widget container, as optional, so a field stays
 * null when the inflated layout lacks its id. The returned unbinder nulls them again. Subclass
 * binders call this bind first and override createUnbinder to clear their own added fields as
 * well.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class DefaultDialogFooter$$ViewBinder<T extends DefaultDialogFooter> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findOptionalView gives null for a missing id and castView passes that null through, which is
    // why every DefaultDialogFooter setter checks its field for null.
    target.icon = finder.castView(finder.findOptionalView(source, R.id.icon), R.id.icon, "field 'icon'", ImageView.class);
    target.message = finder.castView(finder.findOptionalView(source, R.id.message), R.id.message, "field 'message'", TextView.class);
    target.widgetContainer = finder.castView(finder.findOptionalView(source, R.id.container_widget), R.id.container_widget, "field 'widgetContainer'", FrameLayout.class);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DefaultDialogFooter> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared after the first unbind, so a repeated call throws here instead of
      // running the field clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.icon = null;
      target.message = null;
      target.widgetContainer = null;
    }
  }
}
