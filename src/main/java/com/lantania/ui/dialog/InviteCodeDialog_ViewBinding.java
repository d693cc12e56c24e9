/*
 * Binds an InviteCodeDialog to its inflated layout with ButterKnife. The constructor looks up the
 * title and code text views and stores them in the dialog's fields. It routes clicks on the code
 * text, the send button and the done button to the dialog's handlers. The three clicked views are
 * kept so unbind can detach their listeners. unbind may run only once, and afterwards the dialog's
 * view fields are null.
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

public class InviteCodeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private InviteCodeDialog target;

  private View textCodeView;

  private View sendButtonView;

  private View doneButtonView;

  @UiThread
  public InviteCodeDialog_ViewBinding(final InviteCodeDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The code view is looked up once and serves both as the dialog's code field and as a click
    // target, so missing it fails the lookup for both.
    view = Utils.findRequiredView(source, R.id.text_code, "field 'code' and method 'onTextCodeClicked'");
    target.code = Utils.castView(view, R.id.text_code, "field 'code'", TextView.class);
    textCodeView = view;
    // Debounced listener: a tap is ignored while an earlier click is still being handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSendButtonClicked'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDoneButtonClicked'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.code = null;

    textCodeView.setOnClickListener(null);
    textCodeView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
