/*
 * Binds the UnlockLayout's key bar, title, message and unlock button, each looked up by id and
 * cast to its expected type, so a mismatched layout fails at bind time. bind returns an unbinder
 * that holds the target until unbind, which clears the four fields once; a second call throws.
 */
package com.lantania.ui.reader.inner;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;
import com.lantania.ui.common.view.TapasKeyBar;

public class UnlockLayout$$ViewBinder<T extends UnlockLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Built via createUnbinder so a subclass binder can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bar_key, "field 'keyBar'");
    // The key bar is a custom view type, so castView checks for that class rather than a plain
    // View.
    target.keyBar = finder.castView(view, R.id.bar_key, "field 'keyBar'", TapasKeyBar.class);
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.msg, "field 'msg'");
    target.msg = finder.castView(view, R.id.msg, "field 'msg'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_unlock, "field 'button'");
    target.button = finder.castView(view, R.id.btn_unlock, "field 'button'", ImageButton.class);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnlockLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Setting target to null releases the layout and makes any later unbind call throw.
      target = null;
    }

    protected void unbind(T target) {
      target.keyBar = null;
      target.title = null;
      target.msg = null;
      target.button = null;
    }
  }
}
