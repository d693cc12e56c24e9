/*
 * Connects the personalize screen's layout to its fields and click handlers. bind runs the base
 * activity binder first. It then finds the profile image, two text-input layouts and the continue
 * button by id and casts each to its declared type. The two clickable views are kept on the
 * unbinder so unbind can detach their listeners; the text layouts need only their fields cleared.
 */
package com.lantania.ui.intro;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity$$ViewBinder;
import com.lantania.ui.common.view.ProgressButton;

public class PersonalizeActivity$$ViewBinder<T extends PersonalizeActivity> extends BasePresenterActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView reports this description string if the id is missing from the layout, so a
    // renamed id fails here at bind time rather than later as a null field.
    view = (View) finder.findRequiredView(source, R.id.img_profile, "field 'profile' and method 'showPhotoPicker'");
    target.profile = finder.castView(view, R.id.img_profile, "field 'profile'", ImageView.class);
    unbinder.profileView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first one is handled, so
    // a quick double tap opens the photo picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showPhotoPicker();
      }
    });
    target.layoutUserName = finder.castView((View) finder.findRequiredView(source, R.id.layout_userName, "field 'layoutUserName'"), R.id.layout_userName, "field 'layoutUserName'", TextInputLayout.class);
    target.layoutRedeemCode = finder.castView((View) finder.findRequiredView(source, R.id.layout_redeemCode, "field 'layoutRedeemCode'"), R.id.layout_redeemCode, "field 'layoutRedeemCode'", TextInputLayout.class);
    view = (View) finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'buttonContinueClicked'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'", ProgressButton.class);
    unbinder.btnContinueView = view;
    // The same debouncing keeps a quick double tap on continue from calling buttonContinueClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonContinueClicked();
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PersonalizeActivity> extends BasePresenterActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held only so unbind can reach the views whose listeners were set; the text-input views get
     * no listener and are not kept.
     */
    View profileView;

    View btnContinueView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // The parent's cleanup runs first. Then both listeners are removed and every field set in
      // bind is nulled, so the activity no longer holds the views.
      super.unbind(target);
      profileView.setOnClickListener(null);
      target.profile = null;

      target.layoutUserName = null;
      target.layoutRedeemCode = null;
      btnContinueView.setOnClickListener(null);
      target.btnContinue = null;

    }
  }
}
