/*
 * Binds the views and the OK-button click of a CoachUnlockLayout: bind looks up each required view
 * in source, stores two of them on the target and one on the returned unbinder, and wires the
 * button to okButtonClicked. The unbinder may be called only once; it nulls the target's fields
 * and detaches the click listener.
 */
package com.lantania.ui.series.inner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class CoachUnlockLayout$$ViewBinder<T extends CoachUnlockLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.dialogLayout = finder.findRequiredView(source, R.id.layout_dialog, "field 'dialogLayout'");
    target.text = finder.castView(finder.<View>findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'", TextView.class);
    // The button view is kept on the unbinder, not on the target, so unbind can later remove its
    // listener.
    unbinder.btnOkView = finder.findRequiredView(source, R.id.btn_ok, "method 'okButtonClicked'");
    unbinder.btnOkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.okButtonClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CoachUnlockLayout> implements Unbinder {
    private T target;

    View btnOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, since target was set to null after the first.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.dialogLayout = null;
      target.text = null;

      btnOkView.setOnClickListener(null);
    }
  }
}
