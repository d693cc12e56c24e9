/*
 * Exposes ContentActivityModule.providePresenter as a Factory: get resolves a DataManager, hands
 * it to the module and throws NullPointerException if the presenter comes back null. The static
 * proxy makes the same call with a supplied DataManager and no null check.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.content.ContentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentActivityModule_ProvidePresenterFactory implements Factory<ContentPresenter> {
  private final ContentActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  public ContentActivityModule_ProvidePresenterFactory(
      ContentActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * No instance is kept, so each call resolves the data manager again and yields a new presenter.
   */
  @Override
  public ContentPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentPresenter> create(
      ContentActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new ContentActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link ContentActivityModule#providePresenter(DataManager)}. */
  public static ContentPresenter proxyProvidePresenter(
      ContentActivityModule instance, DataManager dataManager) {
    return instance.providePresenter(dataManager);
  }
}
