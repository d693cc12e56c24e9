/*
 * Binds SeriesAboutFragment's content field to the view with id content. It fails with an error
 * that names the field if that view is missing or is not a ViewGroup. unbind clears the field
 * again, and the base binding handles the inherited fields.
 */
package com.lantania.ui.series.description;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class SeriesAboutFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SeriesAboutFragment target;

  @UiThread
  public SeriesAboutFragment_ViewBinding(SeriesAboutFragment target, View source) {
    super(target, source);

    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SeriesAboutFragment target = this.target;
    // Unbinding can happen only once. The target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    super.unbind();
  }
}
