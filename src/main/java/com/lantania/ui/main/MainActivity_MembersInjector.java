/*
 * Dagger members injector for MainActivity: it keeps one provider per injected dependency and
 * fills the activity's fields in injectMembers. Base-class fields (preference, tracker, presenter)
 * go through the base injectors, while the event bus and network state manager are assigned
 * directly from their providers. The static helpers inject either of those two fields alone.
 */
package com.lantania.ui.main;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;
import com.lantania.util.NetworkStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<MainPresenter> presenterProvider;
  private final Provider<Bus> busProvider;
  private final Provider<NetworkStateManager> networkStateManagerProvider;

  public MainActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {  
    return new MainActivity_MembersInjector(preferenceProvider,
        trackerProvider,
        presenterProvider,
        busProvider,
        networkStateManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // Null is rejected before any provider is consulted, so no dependency is created for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then this class's own fields; a provider that throws
    // leaves the later fields unset.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    // get() is called on every injection, so the activity receives whatever instance the provider
    // yields at that moment.
    instance.bus = busProvider.get();
    instance.networkStateManager = networkStateManagerProvider.get();
  }

  /**
   * Same assignment as in injectMembers, for injecting the bus alone.
   */
  public static void injectBus(MainActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectNetworkStateManager(MainActivity instance,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    instance.networkStateManager = networkStateManagerProvider.get();
  }
}
