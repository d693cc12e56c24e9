/*
 * Turns the module's two-argument presenter method into a Dagger Factory. It stores the module and
 * one provider per argument, and on each get() asks both providers and returns the presenter the
 * module builds. The static create method and the constructor do the same work, and the proxy lets
 * callers bypass the providers entirely. No instance is cached here.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.ui.mylibrary.DownloadedEpisodeListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadedEpisodeListActivityModule_ProvidePresenterFactory
    implements Factory<DownloadedEpisodeListPresenter> {
  private final DownloadedEpisodeListActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  public DownloadedEpisodeListActivityModule_ProvidePresenterFactory(
      DownloadedEpisodeListActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public DownloadedEpisodeListPresenter get() {
    // Java evaluates the arguments left to right, so the data manager is fetched before the
    // offline manager. A null presenter ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get(), offlineManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadedEpisodeListPresenter> create(
      DownloadedEpisodeListActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    return new DownloadedEpisodeListActivityModule_ProvidePresenterFactory(
        module, dataManagerProvider, offlineManagerProvider);
  }

  /** Proxies {@link DownloadedEpisodeListActivityModule#providePresenter(DataManager,OfflineManager)}. */
  public static DownloadedEpisodeListPresenter proxyProvidePresenter(
      DownloadedEpisodeListActivityModule instance,
      DataManager dataManager,
      OfflineManager offlineManager) {
    // Passes both arguments straight to the module, with no provider lookup and no null check.
    return instance.providePresenter(dataManager, offlineManager);
  }
}
