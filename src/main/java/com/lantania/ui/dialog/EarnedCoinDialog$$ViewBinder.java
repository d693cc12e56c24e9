/*
 * Binds the earned coin dialog's views. It looks up the OK button and three text views in the
 * inflated layout, assigns the text views to the dialog's fields, and routes OK taps to
 * okButtonClicked. The returned unbinder keeps the button, so unbinding can clear the fields and
 * detach the listener after the parent's own unbinding.
 */
package com.lantania.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

public class EarnedCoinDialog$$ViewBinder<T extends EarnedCoinDialog> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Starts from the parent's bindings; the cast expects its unbinder to be this class's
    // InnerUnbinder, the type createUnbinder below returns.
    InnerUnbinder<T> listeners = (InnerUnbinder<T>) super.bind(finder, target, source);

    listeners.okButton = finder.findRequiredView(source, R.id.btn_ok, "method 'okButtonClicked'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.message = finder.castView(finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.coinNumText = finder.castView(finder.findRequiredView(source, R.id.text_coin_num, "field 'coinNumText'"), R.id.text_coin_num, "field 'coinNumText'", TextView.class);

    // The debouncing listener drops repeat taps that arrive together, so one press calls
    // okButtonClicked once.
    listeners.okButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.okButtonClicked();
      }
    });

    return listeners;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends EarnedCoinDialog> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    View okButton;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.title = null;
      target.message = null;
      target.coinNumText = null;

      // Removing the listener releases the click callback's reference to the dialog.
      okButton.setOnClickListener(null);
    }
  }
}
