/*
 * Extends the base fragment binder. super.bind binds the inherited fields and, through the
 * overridden createUnbinder, returns this class's unbinder; the content container is then bound by
 * id.
 */
package com.lantania.ui.series;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

public class SeriesAboutFragment$$ViewBinder<T extends SeriesAboutFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds only because createUnbinder below is overridden to build this InnerUnbinder.
    SeriesAboutFragment$$ViewBinder.InnerUnbinder unbinder = (SeriesAboutFragment$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'", ViewGroup.class);
    return unbinder;
  }

  @Override protected SeriesAboutFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(
      T target) {
    return new SeriesAboutFragment$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SeriesAboutFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // Base fields are cleared first, then content.
      super.unbind(target);
      target.content = null;
    }
  }
}
