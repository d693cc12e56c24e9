/*
 * Supplies a NotificationSettingsPresenter by taking a DataManager from its provider and passing
 * it to SettingsModule.provideNotificationsPresenter. No instance is cached here, so each get()
 * fetches the DataManager again and calls the module method again.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.setting.notifications.NotificationSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideNotificationsPresenterFactory
    implements Factory<NotificationSettingsPresenter> {
  private final SettingsModule module;

  private final Provider<DataManager> dataManagerProvider;

  public SettingsModule_ProvideNotificationsPresenterFactory(
      SettingsModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // A null presenter becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideNotificationsPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the public constructor; the only difference is that it returns the
   * Factory interface rather than the concrete class.
   */
  public static Factory<NotificationSettingsPresenter> create(
      SettingsModule module, Provider<DataManager> dataManagerProvider) {
    return new SettingsModule_ProvideNotificationsPresenterFactory(module, dataManagerProvider);
  }

  /**
   * Proxies {@link SettingsModule#provideNotificationsPresenter(DataManager)}.
   */
  public static NotificationSettingsPresenter proxyProvideNotificationsPresenter(
      SettingsModule instance, DataManager dataManager) {
    // Static path that takes a ready DataManager and applies no null check.
    return instance.provideNotificationsPresenter(dataManager);
  }
}
