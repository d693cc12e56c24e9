/*
 * Wires the forgot-password button of a TapasLoginFragment view to forgotPasswordClicked, on top
 * of the fields its base binding handles, and undoes this on unbind.
 */
package com.lantania.ui.auth;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseAuthFragment_ViewBinding;

public class TapasLoginFragment_ViewBinding extends BaseAuthFragment_ViewBinding {
  private TapasLoginFragment target;

  private View view2131361904;

  @UiThread
  public TapasLoginFragment_ViewBinding(final TapasLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_forgot_password, "method 'forgotPasswordClicked'");
    view2131361904 = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely after one another, so
    // a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; this listener is removed before the base class clears its own
    // bindings.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131361904.setOnClickListener(null);
    view2131361904 = null;

    super.unbind();
  }
}
