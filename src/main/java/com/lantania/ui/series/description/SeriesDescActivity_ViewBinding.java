/*
 * Looks up SeriesDescActivity's views in the source view and assigns them to its bound fields. It
 * also wires the close button to closeButtonClicked, and unbind reverses every step. A missing
 * required view throws with a message naming the field or method. The progress layout is optional
 * and may stay null, which is why the activity null-checks it before use.
 */
package com.lantania.ui.series.description;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;
import com.lantania.ui.series.inner.SeriesDescTabLayout;

public class SeriesDescActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private SeriesDescActivity target;

  private View closeButtonView;

  /**
   * Uses the window's decor view as the source, so the whole activity hierarchy is searched.
   */
  @UiThread
  public SeriesDescActivity_ViewBinding(SeriesDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesDescActivity_ViewBinding(final SeriesDescActivity target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SeriesDescTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // An optional lookup returns null instead of throwing when the layout has no progress view.
    target.progressLayout = Utils.findOptionalViewAsType(source, R.id.layout_progress, "field 'progressLayout'", ViewGroup.class);
    closeButtonView = Utils.findRequiredView(source, R.id.btn_close, "method 'closeButtonClicked'");
    // The debouncing listener ignores extra clicks that arrive in quick succession. A double tap
    // therefore does not run closeButtonClicked, and with it the closing animation, twice.
    closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SeriesDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.tabLayout = null;
    target.pager = null;
    target.progressLayout = null;

    // Removes the listener before dropping the reference, so the button no longer holds a callback
    // into the activity.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
