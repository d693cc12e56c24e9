/*
 * Wires ProfileDrawer's navigation field to the view with id R.id.drawer, on top of the base
 * fragment binding. bind runs the parent binding first, then looks up the required view and casts
 * it to NavigationView; the inner unbinder clears the parent's fields before nulling navigation.
 */
package com.lantania.ui.profile;

import android.support.design.widget.NavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

public class ProfileDrawer$$ViewBinder<T extends ProfileDrawer> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because the parent's bind uses createUnbinder, which this class overrides to
    // return InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.drawer, "field 'navigation'");
    target.navigation = finder.castView(view, R.id.drawer, "field 'navigation'", NavigationView.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProfileDrawer> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.navigation = null;
    }
  }
}
