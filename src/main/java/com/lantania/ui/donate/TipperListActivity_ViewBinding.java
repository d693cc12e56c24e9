/*
 * Binds TipperListActivity's views from a root view and wires the bottom row's click to
 * onMyTippingRowClicked, after the base list binding has done its own lookups. Every lookup is
 * required, so a layout missing any of these ids fails during construction with the field name in
 * the message. unbind reverses this: it nulls each bound field, detaches the click listener and
 * then unbinds the base class. A second call throws because target is already null.
 */
package com.lantania.ui.donate;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseListActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class TipperListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TipperListActivity target;

  /**
   * Keeps the clickable row so unbind can remove its listener after the activity's field has been
   * cleared.
   */
  private View view2131361871;

  @UiThread
  public TipperListActivity_ViewBinding(TipperListActivity target) {
    // Binding against the decor view lets ids anywhere in the activity window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipperListActivity_ViewBinding(final TipperListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.bottom_my_tipping_row, "field 'myTippingRow' and method 'onMyTippingRowClicked'");
    target.myTippingRow = view;
    view2131361871 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a burst of taps leads to one
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyTippingRowClicked();
      }
    });
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.myThumb = Utils.findRequiredViewAsType(source, R.id.my_thumb, "field 'myThumb'", CircleImageView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.myTipAmount = Utils.findRequiredViewAsType(source, R.id.my_amount, "field 'myTipAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TipperListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinner = null;
    target.myTippingRow = null;
    target.indicator = null;
    target.myThumb = null;
    target.myName = null;
    target.myTipAmount = null;

    view2131361871.setOnClickListener(null);
    view2131361871 = null;

    super.unbind();
  }
}
