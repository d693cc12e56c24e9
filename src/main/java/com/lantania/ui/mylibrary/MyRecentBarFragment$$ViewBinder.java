/*
 * Connects a MyRecentBarFragment to its layout. bind looks up each required view in source, casts
 * it into the fragment's fields, and sends clicks on the toggle button and text area to the
 * fragment's onClick through debouncing listeners. The parent binder runs first and returns the
 * unbinder made by createUnbinder, so the InnerUnbinder here holds the clickable views. Unbinding
 * later detaches those listeners and nulls the fields, with the parent's fields cleared first.
 */
package com.lantania.ui.mylibrary;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

@SuppressWarnings("unchecked")
public class MyRecentBarFragment$$ViewBinder<T extends MyRecentBarFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast relies on super.bind building its unbinder through the overridden createUnbinder
    // below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_toggle, "field 'btnToggle' and method 'onClick'");
    target.btnToggle = finder.castView(view, R.id.btn_toggle, "field 'btnToggle'", ImageButton.class);
    // The view is kept on the unbinder so unbind can remove this listener without going through
    // the fragment's field.
    unbinder.btnToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_text, "field 'layoutText' and method 'onClick'");
    target.layoutText = view;
    unbinder.layoutTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyRecentBarFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    View btnToggleView;
    View layoutTextView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The parent's bindings are cleared first, then each field is dropped and both click listeners
     * are detached, so the fragment neither holds its views nor gets called back from them.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.root = null;
      target.toolbar = null;
      target.title = null;
      target.description = null;
      btnToggleView.setOnClickListener(null);
      target.btnToggle = null;
      layoutTextView.setOnClickListener(null);
      target.layoutText = null;
    }
  }
}
