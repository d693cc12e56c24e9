/*
 * Fills an AccountDetailActivity's injected members from three providers. Two feed base-activity
 * members (the shared preference and the analytics tracker), and one feeds the presenter on the
 * presenter activity. create and the constructor only store the providers. Each injectMembers call
 * passes them to the base classes' static helpers and rejects a null instance with
 * NullPointerException.
 */
package com.lantania.ui.intro;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailActivity_MembersInjector implements MembersInjector<AccountDetailActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<AccountDetailPresenter> presenterProvider;

  public AccountDetailActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider, Provider<AccountDetailPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountDetailActivity> create(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider,
      Provider<AccountDetailPresenter> presenterProvider) {
    return new AccountDetailActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity members are set before the presenter.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
