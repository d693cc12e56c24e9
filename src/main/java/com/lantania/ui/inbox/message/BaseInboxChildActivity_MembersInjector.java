/*
 * Dagger members injector for BaseInboxChildActivity. It holds three providers, and injectMembers
 * fills the preference and tracker fields through the base activity's injector and the presenter
 * through the presenter activity's injector. The presenter type parameter carries through, so one
 * injector serves any concrete presenter subclass.
 */
package com.lantania.ui.inbox.message;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInboxChildActivity_MembersInjector<P extends BaseInboxChildPresenter>
    implements MembersInjector<BaseInboxChildActivity<P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<P> presenterProvider;

  public BaseInboxChildActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<P> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the three providers; nothing is injected until injectMembers is
   * called.
   */
  public static <P extends BaseInboxChildPresenter> MembersInjector<BaseInboxChildActivity<P>> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<P> presenterProvider) {
    return new BaseInboxChildActivity_MembersInjector<P>(
        preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseInboxChildActivity<P> instance) {
    // A null target fails fast with a NullPointerException instead of injecting nothing.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }

    // Base activity fields are set first, then the presenter.
    BaseActivity_MembersInjector.injectPreference(
         instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(
         instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(
         instance, presenterProvider);
  }
}
