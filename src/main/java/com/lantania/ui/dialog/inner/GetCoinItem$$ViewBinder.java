/*
 * Wires a GetCoinItem's views to its fields. bind looks up each view by id in source as a required
 * view, casts it to the field's type and stores it on the target. It then attaches a debouncing
 * click listener on the purchase button that calls purchaseClicked. The returned InnerUnbinder
 * holds the target and the purchase view, so unbind can detach that listener and null the four
 * fields, and it can only do this once.
 */
package com.lantania.ui.dialog.inner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class GetCoinItem$$ViewBinder<T extends com.lantania.ui.dialog.inner.GetCoinItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so the purchase view can be recorded on it during
    // binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, android.R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, android.R.id.icon, "field 'icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.coin_num, "field 'coinNum'");
    target.coinNum = finder.castView(view, R.id.coin_num, "field 'coinNum'", TextView.class);
    // One lookup serves both the field and the click handler, so its description names both;
    // findRequiredView fails if the id is not found.
    view = finder.findRequiredView(source, R.id.btn_purchase, "field 'btnPurchase' and method 'purchaseClicked'");
    target.btnPurchase = finder.castView(view, R.id.btn_purchase, "field 'btnPurchase'", Button.class);
    // Kept on the unbinder so unbind can clear the listener without reading the target's field.
    unbinder.purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantania.ui.dialog.inner.GetCoinItem> implements Unbinder {
    private T target;

    View purchaseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first run, a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.title = null;
      target.icon = null;
      target.coinNum = null;
      // The listener is removed so the button no longer calls purchaseClicked on the target.
      purchaseView.setOnClickListener(null);
      target.btnPurchase = null;
    }
  }
}
