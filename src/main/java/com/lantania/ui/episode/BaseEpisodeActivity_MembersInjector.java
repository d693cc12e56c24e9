/*
 * Supplies a BaseEpisodeActivity with its injected members for any presenter type P. injectMembers
 * sets them in a fixed order: preference and tracker through BaseActivity_MembersInjector, the
 * presenter through BasePresenterActivity_MembersInjector, then the bus by direct field
 * assignment. Each provider's get is called again on every injection, so each call can receive a
 * fresh value.
 */
package com.lantania.ui.episode;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * P ties the presenter provider to the presenter type of the activity being injected, so a
 * provider of the wrong presenter type does not compile.
 */
public final class BaseEpisodeActivity_MembersInjector<P extends BaseEpisodeContract.Presenter> implements MembersInjector<BaseEpisodeActivity<P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<P> presenterProvider;

  private final Provider<Bus> busProvider;

  public BaseEpisodeActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider, Provider<P> presenterProvider, Provider<Bus> busProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static <P extends BaseEpisodeContract.Presenter> MembersInjector<BaseEpisodeActivity<P>> create(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider, Provider<P> presenterProvider, Provider<Bus> busProvider) {  
      return new BaseEpisodeActivity_MembersInjector<P>(preferenceProvider, trackerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(BaseEpisodeActivity<P> instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    instance.bus = busProvider.get();
  }

  /**
   * Sets only the bus field from the given provider, without touching the other three members.
   */
  public static <P extends BaseEpisodeContract.Presenter> void injectBus(BaseEpisodeActivity<P> instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
