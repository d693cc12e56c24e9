/*
 * Assigns the icon, the edit text and its TextInputLayout wrapper to SettingsBioVH, each lookup
 * throwing if the id is missing or the view is of another type. unbind nulls the three fields and
 * detaches the holder; a second call throws IllegalStateException.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SettingsBioVH_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private SettingsBioVH target;

  @UiThread
  public SettingsBioVH_ViewBinding(SettingsBioVH target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatEditText.class);
    target.layoutText = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutText'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsBioVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.layoutText = null;
  }
}
