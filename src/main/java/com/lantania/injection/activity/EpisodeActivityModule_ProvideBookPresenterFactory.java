/*
 * Adapts provideBookPresenter on EpisodeActivityModule to a Dagger Factory. The module and the
 * DataManager and FirebaseAnalytics providers are held from construction, and each get() resolves
 * both providers and hands the values to the module method. create builds the factory, while the
 * static proxy calls the module method directly with arguments the caller already has.
 */
package com.lantania.injection.activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.data.DataManager;
import com.lantania.ui.episode.BookEpisodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpisodeActivityModule_ProvideBookPresenterFactory implements Factory<BookEpisodePresenter> {
  private final EpisodeActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;
  public EpisodeActivityModule_ProvideBookPresenterFactory(EpisodeActivityModule module, Provider<DataManager> dataManagerProvider, Provider<FirebaseAnalytics> analyticsProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public BookEpisodePresenter get() {  
    // Nothing is cached here, so every call builds a new BookEpisodePresenter; a null from the
    // module method becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideBookPresenter(dataManagerProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookEpisodePresenter> create(EpisodeActivityModule module, Provider<DataManager> dataManagerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new EpisodeActivityModule_ProvideBookPresenterFactory(module, dataManagerProvider, analyticsProvider);
  }

  /** Proxies {@link EpisodeActivityModule#provideBookPresenter(DataManager, FirebaseAnalytics)}. */
  public static BookEpisodePresenter proxyProvideBookPresenter(EpisodeActivityModule instance, DataManager dataManager, FirebaseAnalytics analytics) {
    return instance.provideBookPresenter(dataManager, analytics);
  }
}
