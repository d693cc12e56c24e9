/*
 * Adapts provideOfflinePresenter on EpisodeActivityModule to a Dagger Factory. It stores the
 * module and the DataManager and FirebaseAnalytics providers at construction, and each get()
 * resolves both providers and forwards the values to the module method. create builds the factory,
 * while the static proxy calls the module method directly with arguments the caller already has.
 */
package com.lantania.injection.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.data.DataManager;
import com.lantania.ui.episode.OfflineEpisodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpisodeActivityModule_ProvideOfflinePresenterFactory implements Factory<OfflineEpisodePresenter> {
  private final EpisodeActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;
  public EpisodeActivityModule_ProvideOfflinePresenterFactory(EpisodeActivityModule module, Provider<DataManager> dataManagerProvider, Provider<FirebaseAnalytics> analyticsProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public OfflineEpisodePresenter get() {  
    // Nothing is cached, so every call builds a fresh OfflineEpisodePresenter; a null returned by
    // the module method turns into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideOfflinePresenter(dataManagerProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineEpisodePresenter> create(EpisodeActivityModule module, Provider<DataManager> dataManagerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new EpisodeActivityModule_ProvideOfflinePresenterFactory(module, dataManagerProvider, analyticsProvider);
  }

  /** Proxies {@link EpisodeActivityModule#provideOfflinePresenter(DataManager, FirebaseAnalytics)}. */
  public static OfflineEpisodePresenter proxyProvideOfflinePresenter(EpisodeActivityModule instance, DataManager dataManager, FirebaseAnalytics analytics) {
    return instance.provideOfflinePresenter(dataManager, analytics);
  }
}
