package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.ui.intro.SplashPresenter;

import dagger.internal.b_2;
import dagger.internal.c_2;

import javax.inject.Provider;

/**
 * Builds SplashPresenter from DataManager and OfflineManager providers, queried anew on each
 * get().
 */
public final class SplashActivityModule_ProvidePresenterFactory implements b_2<SplashPresenter> {
  private final SplashActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<OfflineManager> offlineManagerProvider;

  public SplashActivityModule_ProvidePresenterFactory(
      SplashActivityModule module, Provider<DataManager> dataManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public SplashPresenter get() {  
    // The DataManager provider runs before the OfflineManager one, since Java evaluates arguments
    // left to right.
    return c_2.a(
        module.providePresenter(dataManagerProvider.get(), offlineManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SplashPresenter> create(SplashActivityModule module, Provider<DataManager> dataManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
    return new SplashActivityModule_ProvidePresenterFactory(module, dataManagerProvider, offlineManagerProvider);
  }

  /** Proxies {@link SplashActivityModule#providePresenter(DataManager,OfflineManager)}. */
  public static SplashPresenter proxyProvidePresenter(SplashActivityModule instance, DataManager dataManager, OfflineManager offlineManager) {
    // Takes both managers directly and returns without c_2.a.
    return instance.providePresenter(dataManager, offlineManager);
  }
}
