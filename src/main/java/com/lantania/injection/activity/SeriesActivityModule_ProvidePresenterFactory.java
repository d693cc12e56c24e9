/*
 * Supplies a SeriesPresenter to Dagger. get() asks dataManagerProvider and then
 * offlineManagerProvider for their current values, passes them to
 * SeriesActivityModule.providePresenter(), and rejects a null presenter via checkNotNull. create()
 * takes the same three arguments as the constructor and returns the new factory typed as
 * Factory<SeriesPresenter>.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.ui.series.SeriesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesActivityModule_ProvidePresenterFactory implements Factory<SeriesPresenter> {
  private final SeriesActivityModule module;
  /**
   * Read only inside get(), so no DataManager is resolved when this factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<OfflineManager> offlineManagerProvider;

  public SeriesActivityModule_ProvidePresenterFactory(
      SeriesActivityModule module, Provider<DataManager> dataManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public SeriesPresenter get() {  
    // Arguments are evaluated left to right: DataManager first, then OfflineManager. If either
    // provider throws, the module is never called, and each get() repeats both lookups and the
    // module call.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get(), offlineManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesPresenter> create(SeriesActivityModule module, Provider<DataManager> dataManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
    return new SeriesActivityModule_ProvidePresenterFactory(module, dataManagerProvider, offlineManagerProvider);
  }

  /** Proxies {@link SeriesActivityModule#providePresenter(DataManager,OfflineManager)}. */
  public static SeriesPresenter proxyProvidePresenter(SeriesActivityModule instance, DataManager dataManager, OfflineManager offlineManager) {
    // Direct call for callers that already hold both managers; no Preconditions.a step.
    return instance.providePresenter(dataManager, offlineManager);
  }
}
