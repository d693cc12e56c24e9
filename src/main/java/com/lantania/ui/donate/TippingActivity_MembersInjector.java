/*
 * Fills a TippingActivity's injected members. The preference, tracker and presenter are set
 * through the shared base helpers, and the rewarded ad manager is then written straight into the
 * adManager field. A null activity throws a NullPointerException before anything is set. Each
 * injection asks the provider again, so the binding behind that provider decides whether
 * activities share one ad manager.
 */
package com.lantania.ui.donate;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;
import com.lantania.util.ad.RewardedAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TippingActivity_MembersInjector implements MembersInjector<TippingActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<TippingPresenter> presenterProvider;

  private final Provider<RewardedAdManager> adManagerProvider;

  public TippingActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider, Provider<TippingPresenter> presenterProvider,
      Provider<RewardedAdManager> adManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<TippingActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<TippingPresenter> presenterProvider,
      Provider<RewardedAdManager> adManagerProvider) {
    return new TippingActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider, adManagerProvider);
  }

  @Override
  public void injectMembers(TippingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    instance.adManager = adManagerProvider.get();
  }

  /**
   * Performs only the ad manager assignment from injectMembers, for callers that set that one
   * member on its own.
   */
  public static void injectAdManager(TippingActivity instance,
      Provider<RewardedAdManager> adManagerProvider) {
    instance.adManager = adManagerProvider.get();
  }
}
