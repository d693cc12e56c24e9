/*
 * Supplies a SplashPresenter to Dagger. get() reads a DataManager and then an OfflineManager from
 * the stored providers, passes both to SplashActivityModule.providePresenter(), and returns the
 * result after checkNotNull rules out null. create() takes the same three arguments as the
 * constructor.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.ui.intro.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  /**
   * Like dataManagerProvider, read only inside get(), so neither manager is resolved when the
   * factory is built.
   */
  private final Provider<OfflineManager> offlineManagerProvider;

  public SplashActivityModule_ProvidePresenterFactory(
      SplashActivityModule module, Provider<DataManager> dataManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public SplashPresenter get() {  
    // Left-to-right argument evaluation fixes the lookup order, and if either provider throws, the
    // module is not called. Each get() repeats both lookups and builds a new presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get(), offlineManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(SplashActivityModule module, Provider<DataManager> dataManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
    return new SplashActivityModule_ProvidePresenterFactory(module, dataManagerProvider, offlineManagerProvider);
  }

  /** Proxies {@link SplashActivityModule#providePresenter(DataManager,OfflineManager)}. */
  public static SplashPresenter proxyProvidePresenter(SplashActivityModule instance, DataManager dataManager, OfflineManager offlineManager) {
    // Takes both managers directly and returns without Preconditions.a.
    return instance.providePresenter(dataManager, offlineManager);
  }
}
