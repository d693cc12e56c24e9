/*
 * Adapts FeaturedModule.providePresenter to a Factory. get resolves a DataManager and checks the
 * result for null, and the static proxy calls the module directly. Both routes produce presenters
 * carrying the location the module was built with.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.content.FeaturedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedModule_ProvidePresenterFactory implements Factory<FeaturedPresenter> {
  private final FeaturedModule module;

  private final Provider<DataManager> dataManagerProvider;

  public FeaturedModule_ProvidePresenterFactory(FeaturedModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call builds a new presenter. A null from the module becomes a NullPointerException with
   * the message below.
   */
  @Override
  public FeaturedPresenter get() {  
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeaturedPresenter> create(FeaturedModule module, Provider<DataManager> dataManagerProvider) {  
    return new FeaturedModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link FeaturedModule#providePresenter(DataManager)}. */
  public static FeaturedPresenter proxyProvidePresenter(FeaturedModule instance, DataManager dataManager) {  
    // Skips the provider and the null check, so a null presenter from the module would be returned
    // unchanged.
    return instance.providePresenter(dataManager);
  }
}
