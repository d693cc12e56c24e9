/*
 * Wires GiftShareButton's three view fields: the constructor finds each view by id under source
 * and assigns it to the target, and unbind nulls the fields again. Unbinding twice throws, since
 * the target reference is cleared on the first call.
 */
package com.lantania.ui.dialog.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GiftShareButton_ViewBinding implements Unbinder {
  private GiftShareButton target;

  @UiThread
  public GiftShareButton_ViewBinding(GiftShareButton target) {
    // The button itself serves as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public GiftShareButton_ViewBinding(GiftShareButton target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, naming the field in the message.
    target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", ImageView.class);
    target.background = Utils.findRequiredView(source, android.R.id.background, "field 'background'");
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShareButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.background = null;
    target.title = null;
  }
}
