/*
 * Turns DiscoverModule.provideCreatorHomePresenter into a Factory. Each get resolves a
 * DataManager, calls the module, and returns a new CreatorHomePresenter that this class does not
 * retain.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.discover.creator.CreatorHomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideCreatorHomePresenterFactory implements Factory<CreatorHomePresenter> {
  private final DiscoverModule module;

  private final Provider<DataManager> dataManagerProvider;

  public DiscoverModule_ProvideCreatorHomePresenterFactory(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The module casts its view to CreatorContract.View, so a mismatched fragment fails here with
   * ClassCastException before the null check is reached.
   */
  @Override
  public CreatorHomePresenter get() {  
    return Preconditions.checkNotNull(
        module.provideCreatorHomePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatorHomePresenter> create(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    return new DiscoverModule_ProvideCreatorHomePresenterFactory(module, dataManagerProvider);
  }
}
