/*
 * Binds the earned key dialog's views. It finds the OK button and four text views in the inflated
 * layout, assigns the text views to the dialog's fields, and sends OK taps to okButtonClicked. The
 * returned unbinder keeps the button, so unbind can null the fields and remove the listener after
 * the parent's own unbinding, leaving no callback pointing at the dialog.
 */
package com.lantania.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

public class EarnedKeyDialog$$ViewBinder<T extends EarnedKeyDialog> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast expects the parent's unbinder to be this class's InnerUnbinder, the type
    // createUnbinder below returns.
    InnerUnbinder<T> listeners = (InnerUnbinder<T>) super.bind(finder, target, source);

    listeners.okButton = finder.findRequiredView(source, R.id.btn_ok, "method 'okButtonClicked'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.message = finder.castView(finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.seriesTitle = finder.castView(finder.findRequiredView(source, R.id.title_series, "field 'seriesTitle'"), R.id.title_series, "field 'seriesTitle'", TextView.class);
    target.keyNumText = finder.castView(finder.findRequiredView(source, R.id.text_key_num, "field 'keyNumText'"), R.id.text_key_num, "field 'keyNumText'", TextView.class);

    // The debouncing listener swallows repeat taps arriving together, so a double press calls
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

  protected static class InnerUnbinder<T extends EarnedKeyDialog> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    View okButton;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.title = null;
      target.message = null;
      target.seriesTitle = null;
      target.keyNumText = null;

      okButton.setOnClickListener(null);
    }
  }
}
