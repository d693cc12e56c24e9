/*
 * Turns InboxChildModule.provideMessagePresenter into a Dagger Factory holding the module and a
 * DataManager provider. get() resolves the provider and delegates, create builds the factory, and
 * the static proxy delegates with a DataManager given by the caller.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.inbox.message.InboxMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxChildModule_ProvideMessagePresenterFactory implements Factory<InboxMessagePresenter> {
  private final InboxChildModule module;
  private final Provider<DataManager> dataManagerProvider;
  public InboxChildModule_ProvideMessagePresenterFactory(InboxChildModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override 
  public InboxMessagePresenter get() {  
    // Every call yields a new InboxMessagePresenter, as nothing is cached here; a null from the
    // module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideMessagePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InboxMessagePresenter> create(InboxChildModule module, Provider<DataManager> dataManagerProvider) {
    return new InboxChildModule_ProvideMessagePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link InboxChildModule#provideMessagePresenter(DataManager)}. */
  public static InboxMessagePresenter proxyProvideMessagePresenter(InboxChildModule instance, DataManager dataManager) {
    return instance.provideMessagePresenter(dataManager);
  }
}
