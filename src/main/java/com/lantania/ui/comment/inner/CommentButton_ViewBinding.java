/*
 * Links CommentButton's title, count text and icon fields to the views with matching ids under a
 * source view, and unbind sets them back to null. Each lookup needs the view to exist with the
 * given type, and the quoted field name is used in the failure message.
 */
package com.lantania.ui.comment.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class CommentButton_ViewBinding implements Unbinder {
  private CommentButton target;

  @UiThread
  public CommentButton_ViewBinding(CommentButton target) {
    // The button is its own source, because setupView inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public CommentButton_ViewBinding(CommentButton target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.text, "field 'countText'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentButton target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.countText = null;
    target.icon = null;
  }
}
