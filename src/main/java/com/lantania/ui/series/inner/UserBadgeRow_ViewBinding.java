/*
 * Fills UserBadgeRow's thumbnail and name fields by ID under a source view, and sets them back to
 * null on unbind.
 */
package com.lantania.ui.series.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserBadgeRow_ViewBinding implements Unbinder {
  private UserBadgeRow target;

  @UiThread
  public UserBadgeRow_ViewBinding(UserBadgeRow target) {
    // The row inflates into itself, so it is both target and source.
    this(target, target);
  }

  @UiThread
  public UserBadgeRow_ViewBinding(UserBadgeRow target, View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb_author, "field 'thumb'", CircleImageView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.text_author, "field 'author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBadgeRow target = this.target;
    // A second unbind throws, since the first sets target to null. The fields are cleared after
    // that, so the binding no longer holds the row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.author = null;
  }
}
