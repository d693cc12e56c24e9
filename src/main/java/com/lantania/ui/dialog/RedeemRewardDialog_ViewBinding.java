/*
 * Binds a RedeemRewardDialog to its layout. The cover image and a message text found under
 * message1 are stored in the dialog's fields. The read-now and later buttons call the dialog's
 * handlers. The button views are kept only so unbind can remove their listeners. unbind nulls the
 * two fields and throws if called a second time.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class RedeemRewardDialog_ViewBinding implements Unbinder {
  private RedeemRewardDialog target;

  private View readNowButtonView;

  private View laterButtonView;

  @UiThread
  public RedeemRewardDialog_ViewBinding(final RedeemRewardDialog target, View source) {
    this.target = target;

    View view;
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message1, "field 'message'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_read_now, "method 'onReadNowButtonClicked'");
    readNowButtonView = view;
    // Debounced: a tap is ignored while an earlier click is still being handled, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadNowButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_later, "method 'onLaterButtonClicked'");
    laterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemRewardDialog target = this.target;
    // target doubles as the bound flag. After this line it is null, and any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.message = null;

    readNowButtonView.setOnClickListener(null);
    readNowButtonView = null;
    laterButtonView.setOnClickListener(null);
    laterButtonView = null;
  }
}
