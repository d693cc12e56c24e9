/*
 * Binds the series description screen's views and close button onto a SeriesDescActivity, and
 * undoes that on unbind. bind first lets the parent binder attach its own views. It then looks up
 * the root, title, tab strip and pager by id and wires the close button to closeButtonClicked. The
 * returned InnerUnbinder clears those fields and the listener after the parent's unbind runs.
 */
package com.lantania.ui.series;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity$$ViewBinder;
import com.lantania.ui.series.inner.SeriesDescTabLayout;

public class SeriesDescActivity$$ViewBinder<T extends SeriesDescActivity> extends BasePresenterActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast only holds because createUnbinder below supplies this subclass, so both overrides
    // must change together.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    target.root = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab, "field 'tabLayout'"), R.id.tab, "field 'tabLayout'", SeriesDescTabLayout.class);
    target.pager = finder.castView(finder.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'", ViewPager.class);
    unbinder.btnClose = finder.findRequiredView(source, R.id.btn_close, "method 'closeButtonClicked'");
    unbinder.btnClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeButtonClicked();
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SeriesDescActivity> extends BasePresenterActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept here so unbind can detach the click listener, since the activity itself has no field
     * for the button.
     */
    View btnClose;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.root = null;
      target.title = null;
      target.tabLayout = null;
      target.pager = null;
      btnClose.setOnClickListener(null);
    }
  }
}
