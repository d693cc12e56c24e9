/*
 * Exposes DialogActivityModule.providePresenter as a Dagger Factory. Each get() obtains a
 * DataManager from its provider and returns the presenter the module builds from it. No caching
 * happens here.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.dialog.DialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogActivityModule_ProvidePresenterFactory
    implements Factory<DialogPresenter> {
  private final DialogActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  public DialogActivityModule_ProvidePresenterFactory(
      DialogActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DialogPresenter get() {
    // Converts a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogPresenter> create(
      DialogActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new DialogActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link DialogActivityModule#providePresenter(DataManager)}. */
  public static DialogPresenter proxyProvidePresenter(
      DialogActivityModule instance, DataManager dataManager) {
    // Direct call with a ready DataManager; no provider lookup and no null check.
    return instance.providePresenter(dataManager);
  }
}
