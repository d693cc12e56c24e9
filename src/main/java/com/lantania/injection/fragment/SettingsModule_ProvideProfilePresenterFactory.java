/*
 * Supplies a ProfileSettingsPresenter by taking a DataManager from its provider and handing it to
 * SettingsModule.provideProfilePresenter. Nothing is cached, so every get() re-fetches the
 * DataManager and calls the module method again.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.setting.profile.ProfileSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideProfilePresenterFactory
    implements Factory<ProfileSettingsPresenter> {
  private final SettingsModule module;

  private final Provider<DataManager> dataManagerProvider;

  public SettingsModule_ProvideProfilePresenterFactory(
      SettingsModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileSettingsPresenter get() {
    // A null presenter becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileSettingsPresenter> create(
      SettingsModule module, Provider<DataManager> dataManagerProvider) {
    return new SettingsModule_ProvideProfilePresenterFactory(module, dataManagerProvider);
  }

  /**
   * Proxies {@link SettingsModule#provideProfilePresenter(DataManager)}.
   */
  public static ProfileSettingsPresenter proxyProvideProfilePresenter(
      SettingsModule instance, DataManager dataManager) {
    // Unlike get(), this static path takes a ready DataManager and passes a null result through
    // unchecked.
    return instance.provideProfilePresenter(dataManager);
  }
}
