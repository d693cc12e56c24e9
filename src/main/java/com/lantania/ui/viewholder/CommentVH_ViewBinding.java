/*
 * Assigns CommentVH's avatar, name, time, body and two comment buttons from the source view when
 * constructed and sets them to null on unbind. Each id must be present with the matching view
 * type, or construction throws.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.comment.inner.CommentButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentVH_ViewBinding implements Unbinder {
  private CommentVH target;

  @UiThread
  public CommentVH_ViewBinding(CommentVH target, View source) {
    this.target = target;

    // The class passed in for each view must match the declared field type, and a mismatch throws.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.uname, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'btnLike'", CommentButton.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btnReply'", CommentButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentVH target = this.target;
    // A second unbind throws, because the first clears target before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the holder no longer keeps references to the row's views.
    target.thumb = null;
    target.userName = null;
    target.time = null;
    target.body = null;
    target.btnLike = null;
    target.btnReply = null;
  }
}
