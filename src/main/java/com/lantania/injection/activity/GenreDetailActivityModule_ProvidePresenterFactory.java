/*
 * Exposes GenreDetailActivityModule.providePresenter as a Dagger Factory that keeps the module and
 * a DataManager provider. get() resolves the provider and calls the module method, create
 * constructs the factory, and the static proxy calls the module method with a DataManager the
 * caller supplies.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.category.GenreDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenreDetailActivityModule_ProvidePresenterFactory implements Factory<GenreDetailPresenter> {
  private final GenreDetailActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  public GenreDetailActivityModule_ProvidePresenterFactory(GenreDetailActivityModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override 
  public GenreDetailPresenter get() {  
    // A fresh presenter is built on every call with no caching; a null from the module is turned
    // into a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenreDetailPresenter> create(GenreDetailActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new GenreDetailActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link GenreDetailActivityModule#providePresenter(DataManager)}. */
  public static GenreDetailPresenter proxyProvidePresenter(GenreDetailActivityModule instance, DataManager dataManager) {
    return instance.providePresenter(dataManager);
  }
}
