/*
 * Exposes CollectionActivityModule.providePresenter as a Factory: get resolves a DataManager from
 * its provider, asks the module for a presenter and throws NullPointerException if that presenter
 * is null. The static proxy makes the same call with a given DataManager and no null check.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.collection.CollectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionActivityModule_ProvidePresenterFactory implements Factory<CollectionPresenter> {
  private final CollectionActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  public CollectionActivityModule_ProvidePresenterFactory(
      CollectionActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Holds no instance, so every call resolves the data manager again and builds a separate
   * presenter.
   */
  @Override
  public CollectionPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionPresenter> create(
      CollectionActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new CollectionActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link CollectionActivityModule#providePresenter(DataManager)}. */
  public static CollectionPresenter proxyProvidePresenter(
      CollectionActivityModule instance, DataManager dataManager) {
    return instance.providePresenter(dataManager);
  }
}
