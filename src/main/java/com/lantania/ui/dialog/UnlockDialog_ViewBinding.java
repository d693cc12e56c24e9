/*
 * Connects an UnlockDialog to its inflated layout. The constructor first lets the base fragment
 * binding run, then looks up each bound view, casts it to its field's type, and installs click
 * listeners on the two key items that forward to onItemClicked. Lookups throw if a required view
 * is missing or has the wrong type, and the description strings name the field or method in that
 * error. unbind nulls the fields, detaches both listeners and then calls the base unbind; the
 * constructor must run on the UI thread.
 */
package com.lantania.ui.dialog;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;
import com.lantania.ui.dialog.inner.KeyItem;

public class UnlockDialog_ViewBinding extends BaseFragment_ViewBinding {
  private UnlockDialog target;

  private View view2131362125;

  private View view2131362122;

  @UiThread
  public UnlockDialog_ViewBinding(final UnlockDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.titleSeries = Utils.findRequiredViewAsType(source, R.id.title_series, "field 'titleSeries'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerText'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.worpMessage = Utils.findRequiredViewAsType(source, R.id.worp_message, "field 'worpMessage'", TextView.class);
    target.saleRow = Utils.findRequiredViewAsType(source, R.id.row_sale, "field 'saleRow'", ConstraintLayout.class);
    target.salePercent = Utils.findRequiredViewAsType(source, R.id.text_sale_amount, "field 'salePercent'", TextView.class);
    target.saleRemainingTime = Utils.findRequiredViewAsType(source, R.id.text_remaining_time, "field 'saleRemainingTime'", TextView.class);
    // Each key-item view is fetched once as a plain view for its click listener and then cast to
    // KeyItem for the field, so the same view serves both.
    view = Utils.findRequiredView(source, R.id.item_one_ep, "field 'oneKeyItem' and method 'onItemClicked'");
    target.oneKeyItem = Utils.castView(view, R.id.item_one_ep, "field 'oneKeyItem'", KeyItem.class);
    view2131362125 = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards them to
    // onItemClicked, which disables the item while a request is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_all_ep, "field 'allKeyItem' and method 'onItemClicked'");
    target.allKeyItem = Utils.castView(view, R.id.item_all_ep, "field 'allKeyItem'", KeyItem.class);
    view2131362122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    target.supportCreator = Utils.findRequiredView(source, R.id.layout_support_creator, "field 'supportCreator'");
    target.creatorThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb_creator, "field 'creatorThumb'", ImageView.class);
    target.supportMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'supportMessage'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'info'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    UnlockDialog target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.titleSeries = null;
    target.subTitle = null;
    target.timerText = null;
    target.divider = null;
    target.worpMessage = null;
    target.saleRow = null;
    target.salePercent = null;
    target.saleRemainingTime = null;
    target.oneKeyItem = null;
    target.allKeyItem = null;
    target.supportCreator = null;
    target.creatorThumb = null;
    target.supportMessage = null;
    target.info = null;

    view2131362125.setOnClickListener(null);
    view2131362125 = null;
    view2131362122.setOnClickListener(null);
    view2131362122 = null;

    // The subclass clears its own fields and listeners first and releases the base bindings last.
    super.unbind();
  }
}
