/*
 * Binds AccountDetailActivity's annotated view fields to views found by ID under a root view, and
 * wires four click listeners to its handler methods. The constructor looks up each required view,
 * casts it to the field's type and keeps the clickable ones so unbind can detach their listeners.
 * unbind then nulls every field, and it may run only once per binding.
 */
package com.lantania.ui.intro;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;
import com.lantania.ui.common.view.ProgressButton;

public class AccountDetailActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  /**
   * Becomes null after unbind, which is how a second unbind is rejected.
   */
  private AccountDetailActivity target;

  private View view2131362102;

  private View view2131361964;

  private View view2131361889;

  private View view2131361896;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // When only the activity is given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    // The superclass binds the base-activity views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the ID is missing from the
    // layout, instead of leaving the field null.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_profile, "field 'profile' and method 'showPhotoPicker'");
    target.profile = Utils.castView(view, R.id.img_profile, "field 'profile'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    view2131362102 = view;
    // DebouncingOnClickListener ignores repeated clicks made before it re-enables itself, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhotoPicker();
      }
    });
    target.layoutUserName = Utils.findRequiredViewAsType(source, R.id.layout_userName, "field 'layoutUserName'", TextInputLayout.class);
    target.layoutRedeemCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutRedeemCode'", TextInputLayout.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'editUserName'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'editCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.code_checker, "field 'codeChecker' and method 'onCodeValidClicked'");
    target.codeChecker = Utils.castView(view, R.id.code_checker, "field 'codeChecker'", ImageView.class);
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeValidClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onApplyButtonClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", TextView.class);
    view2131361889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'buttonContinueClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", ProgressButton.class);
    view2131361896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.scrollContainer = null;
    target.profile = null;
    target.layoutUserName = null;
    target.layoutRedeemCode = null;
    target.editUserName = null;
    target.editCode = null;
    target.codeChecker = null;
    target.btnApply = null;
    target.btnContinue = null;

    // Each listener is detached before its stored view reference is released.
    view2131362102.setOnClickListener(null);
    view2131362102 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131361889.setOnClickListener(null);
    view2131361889 = null;
    view2131361896.setOnClickListener(null);
    view2131361896 = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
