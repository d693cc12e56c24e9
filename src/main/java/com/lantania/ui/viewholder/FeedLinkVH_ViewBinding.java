/*
 * Adds the CTA text and go icon of a FeedLinkVH on top of the base feed binding, and clears them
 * before the base fields on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;

public class FeedLinkVH_ViewBinding extends BaseFeedVH_ViewBinding {
  private FeedLinkVH target;

  @UiThread
  public FeedLinkVH_ViewBinding(FeedLinkVH target, View source) {
    // The base fields are bound first; these two ids must also exist in the layout.
    super(target, source);

    this.target = target;

    target.cta = Utils.findRequiredViewAsType(source, R.id.cta, "field 'cta'", TextView.class);
    target.icoGo = Utils.findRequiredViewAsType(source, R.id.ico_go, "field 'icoGo'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedLinkVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cta = null;
    target.icoGo = null;

    // The base binding clears its own fields last; a repeated unbind throws above before reaching
    // it.
    super.unbind();
  }
}
