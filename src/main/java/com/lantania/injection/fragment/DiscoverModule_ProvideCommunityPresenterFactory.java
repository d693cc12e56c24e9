/*
 * Creates a CommunityPresenter per get from a freshly resolved DataManager and
 * DiscoverModule.provideCommunityPresenter. No instance is kept, so sharing one presenter depends
 * on a wrapping provider such as DoubleCheck.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.discover.community.CommunityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideCommunityPresenterFactory implements Factory<CommunityPresenter> {
  private final DiscoverModule module;

  private final Provider<DataManager> dataManagerProvider;

  public DiscoverModule_ProvideCommunityPresenterFactory(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The DataManager provider is queried before the module runs, and a null presenter is turned
   * into a NullPointerException carrying this message.
   */
  @Override
  public CommunityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideCommunityPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityPresenter> create(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    return new DiscoverModule_ProvideCommunityPresenterFactory(module, dataManagerProvider);
  }
}
