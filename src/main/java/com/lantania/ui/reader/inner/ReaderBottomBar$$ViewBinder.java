/*
 * Binds a ReaderBottomBar's progress bar and its like, comment and share buttons, failing if any
 * id is missing from the inflated layout or has the wrong type. The unbinder clears those four
 * fields. createUnbinder and the protected unbind(T) are the hooks a subclass binder overrides to
 * add its own views to both steps.
 */
package com.lantania.ui.reader.inner;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class ReaderBottomBar$$ViewBinder<T extends ReaderBottomBar> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created through the overridable hook, so a subclass binder that calls super.bind gets back
    // its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    // castView throws if the view under this id is not a ProgressBar.
    target.progress = finder.castView(view, R.id.progress, "field 'progress'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.btn_like, "field 'btnLike'");
    target.btnLike = finder.castView(view, R.id.btn_like, "field 'btnLike'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btnComment'");
    target.btnComment = finder.castView(view, R.id.btn_comment, "field 'btnComment'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReaderBottomBar> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once; target is set to null afterwards, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclass overrides call this first and then clear their own fields.
     */
    protected void unbind(T target) {
      target.progress = null;
      target.btnLike = null;
      target.btnComment = null;
      target.btnShare = null;
    }
  }
}
