/*
 * Fills a TransactionActivity's injected fields through the base-class injectors: the shared
 * preference and analytics Tracker through BaseActivity's, and the presenter through
 * BasePresenterActivity's setter. The three providers are stored at creation and read only inside
 * injectMembers.
 */
package com.lantania.ui.setting.transaction;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionActivity_MembersInjector implements MembersInjector<TransactionActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<TransactionPresenter> presenterProvider;

  public TransactionActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<TransactionPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<TransactionPresenter> presenterProvider) {
    return new TransactionActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    // A null activity is rejected with a message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, preference then Tracker, and the presenter from the
    // presenter-activity level comes last.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
