/*
 * Supplies a UserSettingsPresenter by fetching a DataManager and an OfflineManager from their
 * providers and passing both to SettingsModule.provideUserPresenter. The factory holds only the
 * module and the two providers, so each get() fetches both dependencies again and asks the module
 * for a presenter again.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.ui.setting.user.UserSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideUserPresenterFactory
    implements Factory<UserSettingsPresenter> {
  private final SettingsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  public SettingsModule_ProvideUserPresenterFactory(
      SettingsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public UserSettingsPresenter get() {
    // Arguments are evaluated left to right, so the data manager provider runs before the offline
    // manager provider. A null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUserPresenter(dataManagerProvider.get(), offlineManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Produces the same object as the public constructor, typed as the Factory interface.
   */
  public static Factory<UserSettingsPresenter> create(
      SettingsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    return new SettingsModule_ProvideUserPresenterFactory(
        module, dataManagerProvider, offlineManagerProvider);
  }

  /**
   * Proxies {@link SettingsModule#provideUserPresenter(DataManager, OfflineManager)}.
   */
  public static UserSettingsPresenter proxyProvideUserPresenter(
      SettingsModule instance,
      DataManager dataManager,
      OfflineManager offlineManager) {
    // Static path that takes both dependencies directly and applies no null check.
    return instance.provideUserPresenter(dataManager, offlineManager);
  }
}
