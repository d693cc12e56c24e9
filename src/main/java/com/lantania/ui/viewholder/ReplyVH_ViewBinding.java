/*
 * Finds the five views of a reply row (round thumbnail, user name, time, body and like button),
 * writes them into the ReplyVH fields, and clears them on unbind. Each lookup is required, so a
 * layout that lacks one of these ids, or has a view of another type under it, fails at
 * construction.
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

public class ReplyVH_ViewBinding implements Unbinder {
    private ReplyVH target;

    @UiThread
    public ReplyVH_ViewBinding(ReplyVH target, View source) {
        this.target = target;

        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", CircleImageView.class);
        // The uname id feeds the userName field; the label string names the field in error
        // messages.
        target.userName = Utils.findRequiredViewAsType(source, R.id.uname, "field 'userName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
        target.btnLike = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'btnLike'", CommentButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumb = null;
        target.userName = null;
        target.time = null;
        target.body = null;
        target.btnLike = null;
    }
}
