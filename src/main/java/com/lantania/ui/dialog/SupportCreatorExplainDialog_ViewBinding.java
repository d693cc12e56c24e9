/*
 * Wires a SupportCreatorExplainDialog to its inflated layout. The constructor looks up the creator
 * thumbnail, title and creator-name views and stores them in the dialog's fields. It also sends
 * clicks on the coin-shop and free-coins buttons to the dialog's onButtonClicked, and unbind
 * undoes all of this. The constructor must run on the UI thread before those fields are read, and
 * unbind works only once.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class SupportCreatorExplainDialog_ViewBinding implements Unbinder {
  private SupportCreatorExplainDialog target;

  private View view2131361893;

  private View view2131361905;

  @UiThread
  public SupportCreatorExplainDialog_ViewBinding(final SupportCreatorExplainDialog target,
      View source) {
    this.target = target;

    View view;
    target.thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb_creator, "field 'thumb'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.creator = Utils.findRequiredViewAsType(source, R.id.text_creator, "field 'creator'", TextView.class);
    // Both buttons share one handler, so onButtonClicked must tell them apart by the view it
    // receives. The button views are kept so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_coin_shop, "method 'onButtonClicked'");
    view2131361893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_free_coins, "method 'onButtonClicked'");
    view2131361905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportCreatorExplainDialog target = this.target;
    // A second call finds target already null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.title = null;
    target.creator = null;

    view2131361893.setOnClickListener(null);
    view2131361893 = null;
    view2131361905.setOnClickListener(null);
    view2131361905 = null;
  }
}
