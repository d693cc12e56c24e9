/*
 * Adapts DiscoverModule.provideDiscoverHomePresenter to a Factory. get resolves a DataManager and
 * null-checks the module's result on every call, while the static proxy offers a direct call path
 * without the provider or the check.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.discover.DiscoverHomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverHomePresenterFactory implements Factory<DiscoverHomePresenter> {
  private final DiscoverModule module;

  private final Provider<DataManager> dataManagerProvider;

  public DiscoverModule_ProvideDiscoverHomePresenterFactory(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A new presenter is built on each call. If the module returns null, this throws a
   * NullPointerException with the message below.
   */
  @Override
  public DiscoverHomePresenter get() {  
    return Preconditions.checkNotNull(
        module.provideDiscoverHomePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoverHomePresenter> create(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    return new DiscoverModule_ProvideDiscoverHomePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link DiscoverModule#provideDiscoverHomePresenter(DataManager)}. */
  public static DiscoverHomePresenter proxyProvideDiscoverHomePresenter(DiscoverModule instance, DataManager dataManager) {  
    // Unlike get, this takes the DataManager from the caller and skips the null check, so a null
    // presenter would be returned as is.
    return instance.provideDiscoverHomePresenter(dataManager);
  }
}
