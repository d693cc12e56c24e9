/*
 * Binds HelpActivity's toolbar and WebView fields and hooks the contact button to
 * buttonContactClicked through a DebouncingOnClickListener, which drops repeat clicks arriving in
 * quick succession. The returned unbinder keeps the button view so its listener can be removed;
 * calling unbind twice throws.
 */
package com.lantania.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = finder.castView(finder.<View>findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", WebView.class);
    // The description string names the method, so a missing btn_contact is reported against
    // buttonContactClicked rather than a field.
    unbinder.btnContactView = finder.findRequiredView(source, R.id.btn_contact, "method 'buttonContactClicked'");
    unbinder.btnContactView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonContactClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HelpActivity> implements Unbinder {
    private T target;

    View btnContactView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.content = null;

      // Clearing the listener drops the anonymous listener's reference to target, after the
      // target's own fields are nulled.
      btnContactView.setOnClickListener(null);
    }
  }
}
