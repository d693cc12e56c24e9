/*
 * Binds SplashActivity's view fields and click handlers to views found under a root view, and
 * later undoes that binding. The constructor looks up each required view by id, stores it on the
 * activity, attaches debounced click listeners that call the activity's guest-launch and login
 * methods, and reads the intro background colour array. unbind clears every field and listener it
 * set, then hands over to the parent binding, and may run only once per instance.
 */
package com.lantania.ui.intro;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;
import com.lantania.ui.widget.indicator.TapasCirclePageIndicator;

public class SplashActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private SplashActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners, including buttons that
   * have no field on the activity.
   */
  private View btnSkipView;
  private View btnLoginFacebookView;
  private View btnLoginGoogleView;
  private View btnLoginTapasView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Activity form: searches the window's decor view, so every id below must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent, so a missing view
    // surfaces at bind time rather than as a later null.
    target.background = Utils.findRequiredView(source, R.id.root, "field 'background'");
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tapamonImage = Utils.findRequiredViewAsType(source, R.id.img_tapamon, "field 'tapamonImage'", ImageView.class);
    target.tapamonHat = Utils.findRequiredViewAsType(source, R.id.img_tapamon_hat, "field 'tapamonHat'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.state, "field 'indicator'", TapasCirclePageIndicator.class);
    // One lookup serves both the btnSkip field and its click handler; the cast then checks that
    // the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'appLaunchByGuest'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", TextView.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appLaunchByGuest();
      }
    });
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ViewGroup.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", ViewGroup.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    // The three login buttons bind only a click handler, so their views live solely in this
    // class's own fields.
    view = Utils.findRequiredView(source, R.id.btn_login_facebook, "method 'requestAuthByFacebook'");
    btnLoginFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestAuthByFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_google, "method 'requestAuthByGoogle'");
    btnLoginGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestAuthByGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_tapas, "method 'requestAuthByTapas'");
    btnLoginTapasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestAuthByTapas();
      }
    });

    // The colour array is read through the source view's context, after every view lookup has
    // succeeded.
    Context context = source.getContext();
    target.introBackgroundColor = context.getResources()
      .getIntArray(R.array.bg_color_intro);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws here instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.logo = null;
    target.tapamonImage = null;
    target.tapamonHat = null;
    target.pager = null;
    target.indicator = null;
    target.btnSkip = null;
    target.footer = null;
    target.layoutProgress = null;
    target.agreement = null;

    // Listeners are detached before the references are dropped, so these views stop calling into
    // the activity.
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    btnLoginFacebookView.setOnClickListener(null);
    btnLoginFacebookView = null;
    btnLoginGoogleView.setOnClickListener(null);
    btnLoginGoogleView = null;
    btnLoginTapasView.setOnClickListener(null);
    btnLoginTapasView = null;

    // Parent unbinding runs last, after this class has cleared its own state.
    super.unbind();
  }
}
