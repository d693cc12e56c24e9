/*
 * Resolves the cover, title, key count, expiry text and claim button of a GiftGetKeyItem by id,
 * type-checking each one, and clears them on unbind. The claim button's view must be a
 * KeyClaimButton, or the lookup fails.
 */
package com.lantania.ui.inbox.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class GiftGetKeyItem_ViewBinding implements Unbinder {
  private GiftGetKeyItem target;

  @UiThread
  public GiftGetKeyItem_ViewBinding(GiftGetKeyItem target) {
    // Uses the item as both target and search root, the form that matches ButterKnife.bind(this).
    this(target, target);
  }

  @UiThread
  public GiftGetKeyItem_ViewBinding(GiftGetKeyItem target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.keyNum = Utils.findRequiredViewAsType(source, R.id.text_key_num, "field 'keyNum'", TextView.class);
    target.expireDate = Utils.findRequiredViewAsType(source, R.id.expire_date, "field 'expireDate'", TextView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btnGet'", KeyClaimButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reading into a local and nulling this.target first makes a repeated unbind throw instead of
    // clearing the fields twice.
    GiftGetKeyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.keyNum = null;
    target.expireDate = null;
    target.btnGet = null;
  }
}
