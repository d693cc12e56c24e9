/*
 * Wraps DiscoverModule.provideCreatorItemListPresenter as a Factory. Each get pulls a DataManager
 * from the held provider and returns the presenter the module builds, with no caching between
 * calls.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.discover.creator.CreatorItemListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideCreatorItemListPresenterFactory implements Factory<CreatorItemListPresenter> {
  private final DiscoverModule module;

  private final Provider<DataManager> dataManagerProvider;

  public DiscoverModule_ProvideCreatorItemListPresenterFactory(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A null result from the module becomes a NullPointerException with the message below. A
   * fragment not implementing CreatorItemListContract.View causes a ClassCastException inside the
   * module call instead.
   */
  @Override
  public CreatorItemListPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideCreatorItemListPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatorItemListPresenter> create(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    return new DiscoverModule_ProvideCreatorItemListPresenterFactory(module, dataManagerProvider);
  }
}
