/*
 * Assigns a TipperVH's ranking, thumbnail, crown, name and amount fields from views found under
 * the source view, and nulls them on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TipperVH_ViewBinding implements Unbinder {
  private TipperVH target;

  @UiThread
  public TipperVH_ViewBinding(TipperVH target, View source) {
    this.target = target;

    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    // The thumbnail view must be a CircleImageView, or the lookup throws.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", CircleImageView.class);
    target.crown = Utils.findRequiredViewAsType(source, R.id.crown, "field 'crown'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipperVH target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled after the target reference is dropped, so the holder no longer holds its
    // views.
    target.ranking = null;
    target.thumb = null;
    target.crown = null;
    target.name = null;
    target.amount = null;
  }
}
