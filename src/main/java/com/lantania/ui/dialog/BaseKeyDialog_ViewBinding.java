/*
 * Butter Knife binding for the key dialog. It finds the title and message views by platform ids
 * and assigns them, then wires the OK button to onPositiveBtnClicked; unbind clears those
 * references once.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class BaseKeyDialog_ViewBinding implements Unbinder {
  private BaseKeyDialog target;

  private View okButtonView;

  @UiThread
  public BaseKeyDialog_ViewBinding(BaseKeyDialog target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'titleView'", TextView.class);
    target.msgView = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'msgView'", TextView.class);
    View view;
    // The OK button has no field on the dialog and is kept only here, so its listener can be
    // detached.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onPositiveBtnClicked'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseKeyDialog target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.msgView = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
