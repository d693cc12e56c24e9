/*
 * Fills a TipperListActivity's injected members from three providers. The shared preference and
 * the analytics tracker are set through the base activity's injection helpers, and the presenter
 * through the presenter activity's setter helper. create is the factory the component uses to
 * build this injector. Each injectMembers call reads the providers at that moment, and a null
 * activity is rejected with a NullPointerException before any member is set.
 */
package com.lantania.ui.donate;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipperListActivity_MembersInjector implements MembersInjector<TipperListActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<TipperListPresenter> presenterProvider;

  public TipperListActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider, Provider<TipperListPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TipperListActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<TipperListPresenter> presenterProvider) {
    return new TipperListActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TipperListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // The presenter goes through a helper from the presenter activity base class rather than a
    // direct field assignment.
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
