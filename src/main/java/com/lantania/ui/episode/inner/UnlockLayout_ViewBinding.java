/*
 * Binds UnlockLayout's four view fields by looking up their ids in a source view, and clears them
 * again on unbind. Utils.findRequiredViewAsType fails when an id is missing or the view has
 * another type, so the layout must contain all four.
 */
package com.lantania.ui.episode.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class UnlockLayout_ViewBinding implements Unbinder {
  private UnlockLayout target;

  @UiThread
  public UnlockLayout_ViewBinding(UnlockLayout target) {
    // A view binds itself: the layout serves as both the target and the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public UnlockLayout_ViewBinding(UnlockLayout target, View source) {
    this.target = target;

    target.btnEpList = Utils.findRequiredViewAsType(source, R.id.btn_ep_list, "field 'btnEpList'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_unlock, "field 'button'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockLayout target = this.target;
    // unbind may run only once per binding. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEpList = null;
    target.title = null;
    target.msg = null;
    target.button = null;
  }
}
