/*
 * Looks up the title and see-all views of a DefaultHeaderVH by id on construction and nulls those
 * fields on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DefaultHeaderVH_ViewBinding implements Unbinder {
  private DefaultHeaderVH target;

  @UiThread
  public DefaultHeaderVH_ViewBinding(DefaultHeaderVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnSeeAll = Utils.findRequiredViewAsType(source, R.id.btn_see_all, "field 'btnSeeAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultHeaderVH target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnSeeAll = null;
  }
}
