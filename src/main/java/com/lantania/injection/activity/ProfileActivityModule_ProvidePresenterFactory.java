/*
 * Exposes ProfileActivityModule.providePresenter as a Dagger Factory that keeps the module and a
 * DataManager provider. get() resolves the provider and delegates, create constructs the factory,
 * and the static proxy delegates with a DataManager the caller passes in.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  public ProfileActivityModule_ProvidePresenterFactory(ProfileActivityModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override 
  public ProfilePresenter get() {  
    // Every call builds a fresh ProfilePresenter with no caching; a null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePresenter> create(ProfileActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new ProfileActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link ProfileActivityModule#providePresenter(DataManager)}. */
  public static ProfilePresenter proxyProvidePresenter(ProfileActivityModule instance, DataManager dataManager) {
    return instance.providePresenter(dataManager);
  }
}
