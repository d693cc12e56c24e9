/*
 * Fills an AuthActivity's injected fields from three providers. The tracker and preference
 * providers go through the base activity's injector helpers, and the presenter provider through
 * the presenter-activity helper. create is a static factory that does the same as the constructor.
 * The providers are stored once and are read each time injectMembers runs, with the base-class
 * fields filled before the presenter.
 */
package com.lantania.ui.auth;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<TapasSharedPreference> prefProvider;
  private final Provider<AuthPresenter> presenterProvider;

  public AuthActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<AuthPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at injection.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<AuthPresenter> presenterProvider) {
    return new AuthActivity_MembersInjector(trackerProvider, prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectPref(instance, prefProvider);
    // The presenter is injected last, after both base-class fields are set.
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
