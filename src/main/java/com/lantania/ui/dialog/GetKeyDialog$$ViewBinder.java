/*
 * Extends the parent fragment binder so the dialog's body view is found and cast after the
 * parent's own bindings, and set back to null after the parent's own unbinding. createUnbinder
 * supplies the subclass unbinder that bind casts the parent's result to.
 */
package com.lantania.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

public class GetKeyDialog$$ViewBinder<T extends GetKeyDialog> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on the parent's bind returning the unbinder built by createUnbinder below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails instead of returning null when the layout has no R.id.body.
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'", GetKeyDialogInner.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GetKeyDialog> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.body = null;
    }
  }
}
