/*
 * Binds RedeemFragment's five views by resource id on top of the views the base binder handles. It
 * wires the apply button to applyButtonClicked and returns an unbinder that later detaches that
 * listener and nulls every field it set. bind must run before the fragment touches these fields;
 * after unbind they are null again.
 */
package com.lantania.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

public class RedeemFragment$$ViewBinder<T extends RedeemFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast expects the base binder to hand back the InnerUnbinder produced by createUnbinder
    // below, so the button view can be stored on it.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.msg_redeem, "field 'msgRedeem'");
    target.msgRedeem = finder.castView(view, R.id.msg_redeem, "field 'msgRedeem'", TextView.class);
    view = finder.findRequiredView(source, R.id.input_redeem, "field 'inputRedeem'");
    target.inputRedeem = finder.castView(view, R.id.input_redeem, "field 'inputRedeem'", EditText.class);
    // The button is kept as a plain View, so it needs no cast. The unbinder also keeps it so
    // unbind can remove the click listener.
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'applyButtonClicked'");
    target.btnApply = view;
    unbinder.btnApplyView = view;
    // The debouncing listener drops rapid repeat taps, adding to the isRunning guard inside
    // applyButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.applyButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'", ProgressBar.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RedeemFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    View btnApplyView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.msgRedeem = null;
      target.inputRedeem = null;
      // Dropping the listener releases the closure that holds the fragment.
      btnApplyView.setOnClickListener(null);
      target.btnApply = null;
      target.title = null;
      target.progressBar = null;
    }
  }
}
