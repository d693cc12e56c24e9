/*
 * Supplies a DownloadSettingsPresenter by fetching a DataManager and an OfflineManager from their
 * providers and passing both to SettingsModule.provideDownloadsPresenter. This class caches
 * nothing, so each get() asks both providers again and calls the module method again; whether
 * instances are shared depends only on how those providers behave.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.ui.setting.downloads.DownloadSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideDownloadsPresenterFactory
    implements Factory<DownloadSettingsPresenter> {
  private final SettingsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  public SettingsModule_ProvideDownloadsPresenterFactory(
      SettingsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public DownloadSettingsPresenter get() {
    // Java evaluates arguments left to right, so the data manager is fetched before the offline
    // manager and any work either provider does runs in that order. A null presenter becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideDownloadsPresenter(dataManagerProvider.get(), offlineManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadSettingsPresenter> create(
      SettingsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    return new SettingsModule_ProvideDownloadsPresenterFactory(
        module, dataManagerProvider, offlineManagerProvider);
  }

  /**
   * Proxies {@link SettingsModule#provideDownloadsPresenter(DataManager, OfflineManager)}.
   */
  public static DownloadSettingsPresenter proxyProvideDownloadsPresenter(
      SettingsModule instance,
      DataManager dataManager,
      OfflineManager offlineManager) {
    // Takes ready-made dependencies and applies no null check, unlike get().
    return instance.provideDownloadsPresenter(dataManager, offlineManager);
  }
}
