/*
 * Binds a RateMeFeedbackDialog to its layout. The title, the message and the no button go into the
 * dialog's fields. The no and yes buttons forward clicks, with the clicked view, to
 * onNegativeButtonClicked and onPositiveButtonClicked. A required lookup fails with an error
 * naming the field or method when the layout lacks its id. unbind clears the three fields and both
 * listeners, and throws if called twice.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class RateMeFeedbackDialog_ViewBinding implements Unbinder {
  private RateMeFeedbackDialog target;

  private View noButtonView;

  private View yesButtonView;

  @UiThread
  public RateMeFeedbackDialog_ViewBinding(final RateMeFeedbackDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // The no button is both a field, whose text setupDialogInner changes, and a click target. It
    // is therefore found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onNegativeButtonClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    noButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onPositiveButtonClicked'");
    yesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before target is nulled, so the dialog's fields can still be cleared.
    RateMeFeedbackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.btnNo = null;

    noButtonView.setOnClickListener(null);
    noButtonView = null;
    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
  }
}
