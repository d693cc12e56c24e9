/*
 * Binds CommentActivity's toolbar, banner container, comment field, post button and optional
 * progress layout, and sends post-button clicks to postButtonClicked. It extends the base list
 * activity binding. The superclass binds first in the constructor, and it unbinds last, after this
 * class has nulled its fields and removed the click listener.
 */
package com.lantania.ui.comment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseListActivity_ViewBinding;

public class CommentActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CommentActivity target;

  private View btnPostView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // With no source view given, the whole window decor view of the activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'container'", ViewGroup.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", AppCompatEditText.class);
    View view;
    // The raw view is kept in btnPostView so that unbind can remove the listener from it later.
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'postButtonClicked'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    btnPostView = view;
    // The debouncing listener ignores rapid repeat taps, so quick repeated taps do not each call
    // postButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postButtonClicked(p0);
      }
    });
    // This lookup is optional: if the layout has no layout_progress view, the field is set to null
    // instead of the binding failing.
    target.progressLayout = Utils.findOptionalViewAsType(source, R.id.layout_progress, "field 'progressLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
    target.etComment = null;
    target.btnPost = null;
    target.progressLayout = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    btnPostView.setOnClickListener(null);
    btnPostView = null;

    super.unbind();
  }
}
