/*
 * Adapts provideComicPresenter on EpisodeActivityModule to a Dagger Factory. The module and the
 * DataManager and FirebaseAnalytics providers are kept from construction, and each get() resolves
 * both providers and passes the values to the module method. create builds the factory, while the
 * static proxy calls the module method directly with arguments the caller already holds.
 */
package com.lantania.injection.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.data.DataManager;
import com.lantania.ui.episode.ComicEpisodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpisodeActivityModule_ProvideComicPresenterFactory implements Factory<ComicEpisodePresenter> {
  private final EpisodeActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;
  public EpisodeActivityModule_ProvideComicPresenterFactory(EpisodeActivityModule module, Provider<DataManager> dataManagerProvider, Provider<FirebaseAnalytics> analyticsProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public ComicEpisodePresenter get() {  
    // No caching happens here, so each call yields a new ComicEpisodePresenter; a null from the
    // module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideComicPresenter(dataManagerProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComicEpisodePresenter> create(EpisodeActivityModule module, Provider<DataManager> dataManagerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new EpisodeActivityModule_ProvideComicPresenterFactory(module, dataManagerProvider, analyticsProvider);
  }

  /** Proxies {@link EpisodeActivityModule#provideComicPresenter(DataManager, FirebaseAnalytics)}. */
  public static ComicEpisodePresenter proxyProvideComicPresenter(EpisodeActivityModule instance, DataManager dataManager, FirebaseAnalytics analytics) {
    return instance.provideComicPresenter(dataManager, analytics);
  }
}
