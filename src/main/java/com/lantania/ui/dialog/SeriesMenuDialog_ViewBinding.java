/*
 * Wires SeriesMenuDialog's nine view fields and its four menu entries to an inflated layout. The
 * constructor looks up each view by id, keeps the clickable ones in the view fields below and
 * gives each a debounced listener that calls onItemClicked with the tapped view; unbind reverses
 * both steps and may run only once.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class SeriesMenuDialog_ViewBinding implements Unbinder {
  private SeriesMenuDialog target;

  /**
   * Kept so unbind can detach the click listeners; the four fields hold the subscribe,
   * notification, series and creator entries in that order.
   */
  private View view2131362127;

  private View view2131362124;

  private View view2131362126;

  private View view2131362123;

  @UiThread
  public SeriesMenuDialog_ViewBinding(final SeriesMenuDialog target, View source) {
    this.target = target;

    View view;
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.creator = Utils.findRequiredViewAsType(source, R.id.creator, "field 'creator'", TextView.class);
    // One findRequiredView followed by castView serves both the field and the click binding; the
    // description names both in the error thrown when the id is missing or the class differs.
    view = Utils.findRequiredView(source, R.id.item_subscribe, "field 'itemSubscribe' and method 'onItemClicked'");
    target.itemSubscribe = Utils.castView(view, R.id.item_subscribe, "field 'itemSubscribe'", ViewGroup.class);
    view2131362127 = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click, so a
    // quick double tap calls onItemClicked once; p0 is the tapped view, whose id the dialog
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    target.iconSubscribe = Utils.findRequiredViewAsType(source, R.id.icon_subscribe, "field 'iconSubscribe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_notification, "field 'itemNotification' and method 'onItemClicked'");
    target.itemNotification = Utils.castView(view, R.id.item_notification, "field 'itemNotification'", ViewGroup.class);
    view2131362124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_series, "field 'itemSeries' and method 'onItemClicked'");
    target.itemSeries = Utils.castView(view, R.id.item_series, "field 'itemSeries'", ViewGroup.class);
    view2131362126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    target.titleSubscribe = Utils.findRequiredViewAsType(source, R.id.title_subscribe, "field 'titleSubscribe'", TextView.class);
    target.titleNotification = Utils.findRequiredViewAsType(source, R.id.title_notification, "field 'titleNotification'", TextView.class);
    // item_creator has no field in the dialog, so it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.item_creator, "method 'onItemClicked'");
    view2131362123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesMenuDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.title = null;
    target.creator = null;
    target.itemSubscribe = null;
    target.iconSubscribe = null;
    target.itemNotification = null;
    target.itemSeries = null;
    target.titleSubscribe = null;
    target.titleNotification = null;

    // Removing the listeners drops their reference to the dialog, which would otherwise stay
    // reachable from these views.
    view2131362127.setOnClickListener(null);
    view2131362127 = null;
    view2131362124.setOnClickListener(null);
    view2131362124 = null;
    view2131362126.setOnClickListener(null);
    view2131362126 = null;
    view2131362123.setOnClickListener(null);
    view2131362123 = null;
  }
}
