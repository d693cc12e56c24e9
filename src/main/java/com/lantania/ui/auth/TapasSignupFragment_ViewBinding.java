/*
 * Binds the agreement TextView of a TapasSignupFragment, failing at once if the layout lacks it,
 * and clears it again on unbind.
 */
package com.lantania.ui.auth;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseAuthFragment_ViewBinding;

public class TapasSignupFragment_ViewBinding extends BaseAuthFragment_ViewBinding {
  private TapasSignupFragment target;

  @UiThread
  public TapasSignupFragment_ViewBinding(TapasSignupFragment target, View source) {
    super(target, source);

    this.target = target;

    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
  }

  @Override
  public void unbind() {
    TapasSignupFragment target = this.target;
    // Unbinding twice throws, because the target is cleared before its field so the check holds
    // for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreement = null;

    super.unbind();
  }
}
