/*
 * Wires KeyItem's eight view fields by id: the constructor finds each view under source, checks
 * its type, and assigns it to the matching field of the target. unbind drops the target reference
 * first and then nulls every field, so a second unbind finds no target and throws
 * IllegalStateException.
 */
package com.lantania.ui.dialog.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class KeyItem_ViewBinding implements Unbinder {
  private KeyItem target;

  @UiThread
  public KeyItem_ViewBinding(KeyItem target) {
    // The item view itself serves as the root for the lookups, matching ButterKnife.bind(this) in
    // KeyItem.
    this(target, target);
  }

  @UiThread
  public KeyItem_ViewBinding(KeyItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type, and the message names the field.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.epNum = Utils.findRequiredViewAsType(source, R.id.text_ep_num, "field 'epNum'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.saleLabel = Utils.findRequiredViewAsType(source, R.id.label_sale, "field 'saleLabel'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.text_original_price, "field 'originalPrice'", TextView.class);
    // The strikethrough is only shown or hidden, so a plain View is enough and no type check is
    // made.
    target.strikethrough = Utils.findRequiredView(source, R.id.strikethrough_original_price, "field 'strikethrough'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyItem target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.epNum = null;
    target.title = null;
    target.saleLabel = null;
    target.description = null;
    target.button = null;
    target.originalPrice = null;
    target.strikethrough = null;
  }
}
