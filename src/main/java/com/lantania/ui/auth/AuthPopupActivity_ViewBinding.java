/*
 * Binds the popup's three views and four click handlers onto an AuthPopupActivity, and undoes all
 * of it in unbind. Each clickable view is kept in a field so unbind can remove its listener, and
 * the listeners call straight into the activity's methods. The base binding is set up first and
 * torn down last.
 */
package com.lantania.ui.auth;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;

public class AuthPopupActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private AuthPopupActivity target;

  private View view2131361914;

  private View view2131361915;

  private View view2131361916;

  private View view2131361897;

  @UiThread
  public AuthPopupActivity_ViewBinding(AuthPopupActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the layout
    // must already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPopupActivity_ViewBinding(final AuthPopupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw when a view is missing or of another type, rather than leaving a
    // null field.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_login_facebook, "method 'requestAuthByFacebook'");
    view2131361914 = view;
    // DebouncingOnClickListener ignores further clicks until its pending click has been handled,
    // which keeps a double tap from starting two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestAuthByFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_google, "method 'requestAuthByGoogle'");
    view2131361915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestAuthByGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_tapas, "method 'requestAuthByTapas'");
    view2131361916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestAuthByTapas();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'popupDismiss'");
    view2131361897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popupDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    AuthPopupActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.text = null;
    target.agreement = null;
    target.layoutProgress = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
    view2131361897.setOnClickListener(null);
    view2131361897 = null;

    super.unbind();
  }
}
