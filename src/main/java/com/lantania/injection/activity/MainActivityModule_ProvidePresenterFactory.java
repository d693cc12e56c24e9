/*
 * Exposes MainActivityModule.providePresenter as a Dagger Factory holding the module and a
 * DataManager provider. get() resolves the provider and delegates, create constructs the factory,
 * and the static proxy delegates with a caller-supplied DataManager.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  public MainActivityModule_ProvidePresenterFactory(MainActivityModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override 
  public MainPresenter get() {  
    // A new MainPresenter is built on every call since nothing is cached; a null result becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPresenter> create(MainActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new MainActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link MainActivityModule#providePresenter(DataManager)}. */
  public static MainPresenter proxyProvidePresenter(MainActivityModule instance, DataManager dataManager) {
    return instance.providePresenter(dataManager);
  }
}
