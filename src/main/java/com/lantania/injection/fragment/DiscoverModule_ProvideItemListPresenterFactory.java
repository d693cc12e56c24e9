/*
 * Creates a DiscoverItemListPresenter on each get by resolving a DataManager and calling
 * DiscoverModule.provideItemListPresenter. The factory holds no presenter, so scoping is left to
 * whatever provider wraps it.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.discover.detail.DiscoverItemListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideItemListPresenterFactory implements Factory<DiscoverItemListPresenter> {
  private final DiscoverModule module;

  private final Provider<DataManager> dataManagerProvider;

  public DiscoverModule_ProvideItemListPresenterFactory(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The DataManager is fetched anew for each call, and a null from the module is rejected with a
   * NullPointerException carrying this message.
   */
  @Override
  public DiscoverItemListPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideItemListPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoverItemListPresenter> create(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    return new DiscoverModule_ProvideItemListPresenterFactory(module, dataManagerProvider);
  }
}
