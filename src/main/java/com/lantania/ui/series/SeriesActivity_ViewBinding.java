/*
 * Looks up the views of a SeriesActivity layout and stores them in the activity's fields, after
 * the base list-activity binding has done its own lookups. Seven views get a debouncing click
 * listener, and each listener forwards the click to the activity's single onClick. Each of those
 * views is kept in a field so unbind can detach its listener. unbind clears the activity's view
 * fields, removes those listeners and then passes control to the base unbind.
 */
package com.lantania.ui.series;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseListActivity_ViewBinding;
import com.lantania.ui.series.inner.SeriesHeader;
import com.lantania.ui.series.inner.SeriesSubBar;

public class SeriesActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SeriesActivity target;

  private View view2131362437;

  private View view2131361924;

  private View view2131361996;

  private View view2131362009;

  private View view2131362155;

  private View view2131361936;

  private View view2131361906;

  @UiThread
  public SeriesActivity_ViewBinding(SeriesActivity target) {
    // Binding against the window's decor view assumes the activity's content view is already set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesActivity_ViewBinding(final SeriesActivity target, View source) {
    // The superclass binding runs first, so the base list-activity views are in place before this
    // class's lookups.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or has the wrong type, and the
    // quoted string names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", SeriesHeader.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onClick'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view2131362437 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.subBar = Utils.findRequiredViewAsType(source, R.id.subbar, "field 'subBar'", SeriesSubBar.class);
    view = Utils.findRequiredView(source, R.id.btn_read_next, "field 'readNextButton' and method 'onClick'");
    target.readNextButton = Utils.castView(view, R.id.btn_read_next, "field 'readNextButton'", Button.class);
    view2131361924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // progressLayout is the only optional lookup here: if the layout lacks this id the field stays
    // null, so code reading it must check for null.
    target.progressLayout = Utils.findOptionalViewAsType(source, R.id.layout_progress, "field 'progressLayout'", ViewGroup.class);
    // creator, description, layout_stats, btn_sort and btn_function are bound only for clicks and
    // have no activity field, so each view is saved in its own field solely so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.creator, "method 'onClick'");
    view2131361996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.description, "method 'onClick'");
    view2131362009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_stats, "method 'onClick'");
    view2131362155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "method 'onClick'");
    view2131361936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_function, "method 'onClick'");
    view2131361906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The divider is a drawable, not a view, so unbind does not clear it.
    target.divider = ContextCompat.getDrawable(source.getContext(), R.drawable.divider_base);
  }

  @Override
  public void unbind() {
    SeriesActivity target = this.target;
    // target is set to null before any clearing, so a second unbind call fails here instead of
    // touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.header = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.subBar = null;
    target.readNextButton = null;
    target.progressLayout = null;

    // Removing each listener drops the views' references to the activity through the anonymous
    // listeners.
    view2131362437.setOnClickListener(null);
    view2131362437 = null;
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
    view2131361996.setOnClickListener(null);
    view2131361996 = null;
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
    view2131362155.setOnClickListener(null);
    view2131362155 = null;
    view2131361936.setOnClickListener(null);
    view2131361936 = null;
    view2131361906.setOnClickListener(null);
    view2131361906 = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
