package com.lantania.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.view.ProgressButton;

/**
 * ButterKnife binding for BaseAuthFragment: the email/password form and its continue button, whose
 * click goes to btnContinueClicked through a debouncing listener.
 */
public class BaseAuthFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseAuthFragment target;

  private View btnContinueView;

  @UiThread
  public BaseAuthFragment_ViewBinding(final BaseAuthFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextInputEditText.class);
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'textPassword'", TextInputEditText.class);
    target.layoutTextEmail = Utils.findRequiredViewAsType(source, R.id.layout_text_email, "field 'layoutTextEmail'", TextInputLayout.class);
    target.layoutTextPassword = Utils.findRequiredViewAsType(source, R.id.layout_text_password, "field 'layoutTextPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'btnContinueClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", ProgressButton.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEmail = null;
    target.textPassword = null;
    target.layoutTextEmail = null;
    target.layoutTextPassword = null;
    target.btnContinue = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;

    super.unbind();
  }
}
