/*
 * Wires the OK button in a WelcomeFeedBottomDialog's view tree so that each click calls the
 * dialog's onOkButtonClicked, and undoes that wiring on unbind. The constructor keeps both the
 * dialog and the button, so unbind can detach the listener and drop both references.
 */
package com.lantania.ui.feed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class WelcomeFeedBottomDialog_ViewBinding implements Unbinder {
  private WelcomeFeedBottomDialog target;

  private View view2131361920;

  @UiThread
  public WelcomeFeedBottomDialog_ViewBinding(final WelcomeFeedBottomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOkButtonClicked'");
    view2131361920 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before they reach the
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361920.setOnClickListener(null);
    view2131361920 = null;
  }
}
