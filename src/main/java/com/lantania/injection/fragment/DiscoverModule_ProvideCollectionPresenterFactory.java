/*
 * Produces a CollectionPresenter on each get by resolving a DataManager from the provider and
 * passing it to DiscoverModule.provideCollectionPresenter. Nothing is cached here, so every call
 * builds a new presenter unless a scoping provider wraps this factory.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.discover.collection.CollectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideCollectionPresenterFactory implements Factory<CollectionPresenter> {
  private final DiscoverModule module;

  private final Provider<DataManager> dataManagerProvider;

  public DiscoverModule_ProvideCollectionPresenterFactory(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * If the module method returns null, this throws a NullPointerException with the message below
   * instead of handing null to the fragment.
   */
  @Override
  public CollectionPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideCollectionPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionPresenter> create(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    return new DiscoverModule_ProvideCollectionPresenterFactory(module, dataManagerProvider);
  }
}
