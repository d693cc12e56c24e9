/*
 * Turns InboxChildModule.provideSnackPresenter, not the episode module's method of the same name,
 * into a Dagger Factory holding the module and a DataManager provider. get() resolves the provider
 * and delegates, create builds it, and the static proxy delegates directly.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.inbox.message.InboxDailySnackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxChildModule_ProvideSnackPresenterFactory implements Factory<InboxDailySnackPresenter> {
  private final InboxChildModule module;
  private final Provider<DataManager> dataManagerProvider;
  public InboxChildModule_ProvideSnackPresenterFactory(InboxChildModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override 
  public InboxDailySnackPresenter get() {  
    // Each call builds a new InboxDailySnackPresenter with no caching; a null from the module
    // raises NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideSnackPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InboxDailySnackPresenter> create(InboxChildModule module, Provider<DataManager> dataManagerProvider) {
    return new InboxChildModule_ProvideSnackPresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link InboxChildModule#provideSnackPresenter(DataManager)}. */
  public static InboxDailySnackPresenter proxyProvideSnackPresenter(InboxChildModule instance, DataManager dataManager) {
    return instance.provideSnackPresenter(dataManager);
  }
}
