/*
 * Dagger members injector for InboxDailySnackActivity. It holds providers for the shared
 * preference, the analytics tracker and the presenter, and injectMembers assigns them through the
 * base activity and presenter activity injector helpers. It mirrors the generic base injector but
 * is fixed to InboxDailySnackPresenter.
 */
package com.lantania.ui.inbox.message;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxDailySnackActivity_MembersInjector
    implements MembersInjector<InboxDailySnackActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<InboxDailySnackPresenter> presenterProvider;

  public InboxDailySnackActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<InboxDailySnackPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the providers; nothing is injected until injectMembers runs.
   */
  public static MembersInjector<InboxDailySnackActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<InboxDailySnackPresenter> presenterProvider) {
    return new InboxDailySnackActivity_MembersInjector(
        preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InboxDailySnackActivity instance) {
    // A null instance throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }

    BaseActivity_MembersInjector.injectPreference(
        instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(
        instance, trackerProvider);
    // The presenter is set last, after the base activity fields.
    BasePresenterActivity_MembersInjector.injectSetPresenter(
        instance, presenterProvider);
  }
}
