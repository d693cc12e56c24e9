/*
 * Binds the free gift dialog without a parent binder. It finds the three share buttons and two
 * text views, stores the buttons in its own unbinder and the text views in the dialog, and sends
 * taps on every button to shareButtonClicked with the tapped view. The unbinder can be used once:
 * it clears the dialog's fields, detaches all three listeners and then drops its reference to the
 * dialog.
 */
package com.lantania.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class FreeGiftDialog$$ViewBinder<T extends FreeGiftDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Unlike the other dialog binders, there is no superclass to bind first, so the unbinder is
    // created directly.
    InnerUnbinder<T> listeners = createUnbinder(target);

    listeners.shareTextButton = finder.findRequiredView(source, R.id.btn_share_gift_text, "method 'shareButtonClicked'");
    listeners.shareEmailButton = finder.findRequiredView(source, R.id.btn_share_gift_email, "method 'shareButtonClicked'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    listeners.shareButton = finder.findRequiredView(source, R.id.btn_share_gift, "method 'shareButtonClicked'");
    target.userCode = finder.castView(finder.findRequiredView(source, R.id.text_user_code, "field 'userCode'"), R.id.text_user_code, "field 'userCode'", TextView.class);

    // Each button passes its own view on, which shareButtonClicked uses to pick SMS, email or the
    // general share.
    listeners.shareTextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.shareButtonClicked(view);
      }
    });
    listeners.shareEmailButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.shareButtonClicked(view);
      }
    });
    listeners.shareButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.shareButtonClicked(view);
      }
    });

    return listeners;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FreeGiftDialog> implements Unbinder {
    private T target;

    View shareTextButton;

    View shareEmailButton;

    View shareButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target null and throws, because the first call clears it after
      // unbinding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.title = null;
      target.userCode = null;

      shareTextButton.setOnClickListener(null);
      shareEmailButton.setOnClickListener(null);
      shareButton.setOnClickListener(null);
    }
  }
}
