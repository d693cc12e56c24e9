/*
 * Adapts provideSnackPresenter on EpisodeActivityModule to a Dagger Factory. The module and the
 * DataManager and FirebaseAnalytics providers are held from construction, and each get() resolves
 * both providers and hands the values to the module method. create builds the factory, while the
 * static proxy calls the module method directly with arguments the caller supplies.
 */
package com.lantania.injection.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.data.DataManager;
import com.lantania.ui.episode.SnackEpisodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpisodeActivityModule_ProvideSnackPresenterFactory implements Factory<SnackEpisodePresenter> {
  private final EpisodeActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;
  public EpisodeActivityModule_ProvideSnackPresenterFactory(EpisodeActivityModule module, Provider<DataManager> dataManagerProvider, Provider<FirebaseAnalytics> analyticsProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public SnackEpisodePresenter get() {  
    // Every call builds a new SnackEpisodePresenter because nothing is cached here; a null from
    // the module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideSnackPresenter(dataManagerProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnackEpisodePresenter> create(EpisodeActivityModule module, Provider<DataManager> dataManagerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new EpisodeActivityModule_ProvideSnackPresenterFactory(module, dataManagerProvider, analyticsProvider);
  }

  /** Proxies {@link EpisodeActivityModule#provideSnackPresenter(DataManager, FirebaseAnalytics)}. */
  public static SnackEpisodePresenter proxyProvideSnackPresenter(EpisodeActivityModule instance, DataManager dataManager, FirebaseAnalytics analytics) {
    return instance.provideSnackPresenter(dataManager, analytics);
  }
}
