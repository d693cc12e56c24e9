/*
 * Dagger members injector for AdCampaignDetailActivity. It keeps providers for the shared
 * preference, the analytics tracker and the presenter, and on injection hands each one to the
 * base-class injector that sets the matching field.
 */
package com.lantania.ui.campaign;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdCampaignDetailActivity_MembersInjector implements MembersInjector<AdCampaignDetailActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AdCampaignDetailPresenter> presenterProvider;

  public AdCampaignDetailActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<AdCampaignDetailPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<AdCampaignDetailActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<AdCampaignDetailPresenter> presenterProvider) {
    return new AdCampaignDetailActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdCampaignDetailActivity instance) {
    // A null activity fails here with a clear message instead of somewhere inside a base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's fields are set first, and the presenter is set last through the
    // presenter-activity injector.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
