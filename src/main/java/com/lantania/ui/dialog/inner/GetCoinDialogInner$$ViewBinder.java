/*
 * Binds GetCoinDialogInner's title and its four coin entries, all required, through a Finder and
 * returns an unbinder that nulls both fields. A second unbind throws because the unbinder drops
 * its target after the first.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class GetCoinDialogInner$$ViewBinder<T extends GetCoinDialogInner> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.title = finder.castView(finder.<View>findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // The list keeps the order item0 to item3, and that index is the position used by bindItemView
    // and coinPackResIds. A layout missing any of the four ids fails here.
    target.itemViews = Utils.listOf(
        finder.<GetCoinItem>findRequiredView(source, R.id.item0, "field 'itemViews'"), 
        finder.<GetCoinItem>findRequiredView(source, R.id.item1, "field 'itemViews'"), 
        finder.<GetCoinItem>findRequiredView(source, R.id.item2, "field 'itemViews'"), 
        finder.<GetCoinItem>findRequiredView(source, R.id.item3, "field 'itemViews'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GetCoinDialogInner> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so repeating it throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.title = null;
      target.itemViews = null;
    }
  }
}
