/*
 * Butter Knife binding for the announcement dialog. The constructor finds seven views in the
 * inflated layout, assigns them to the dialog's fields, and attaches click listeners to the three
 * buttons, each forwarding to onButtonClicked. unbind reverses all of this by nulling the fields
 * and detaching the listeners, and it can run only once.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

public class AnnouncementDialog_ViewBinding implements Unbinder {
  private AnnouncementDialog target;

  /**
   * The button views are kept here so unbind can remove their listeners.
   */
  private View btnDontShowView;

  private View btnDismissView;

  private View btnActionView;

  @UiThread
  public AnnouncementDialog_ViewBinding(AnnouncementDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'footerLayout'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    View view;
    // The description string, naming both the field and the click method, appears in the error if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_dont_show, "field 'btnDontShow' and method 'onButtonClicked'");
    target.btnDontShow = Utils.castView(view, R.id.btn_dont_show, "field 'btnDontShow'", Button.class);
    btnDontShowView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap gives one onButtonClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onButtonClicked'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", Button.class);
    btnDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onButtonClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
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
    AnnouncementDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the guard above trip on any later call.
    this.target = null;

    target.image = null;
    target.footerLayout = null;
    target.title = null;
    target.description = null;
    target.btnDontShow = null;
    target.btnDismiss = null;
    target.btnAction = null;

    // The anonymous listeners capture the dialog, so detaching them stops the button views from
    // holding a reference to it.
    btnDontShowView.setOnClickListener(null);
    btnDontShowView = null;
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
