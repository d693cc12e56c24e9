/*
 * Adapts DeepLinkingActivityModule's presenter method to Dagger's Factory so a component can
 * request the presenter through a Provider. Each get() asks the DataManager provider, calls the
 * module, and returns the new presenter it builds. Any caching is left to whatever wraps this
 * factory.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.deeplink.DeepLinkingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkingActivityModule_ProvideDeepLinkingPresenterFactory
    implements Factory<DeepLinkingPresenter> {
  private final DeepLinkingActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  public DeepLinkingActivityModule_ProvideDeepLinkingPresenterFactory(
      DeepLinkingActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeepLinkingPresenter get() {
    // A null presenter from the module becomes a NullPointerException here, so a null is never
    // injected.
    return Preconditions.checkNotNull(
        module.provideDeepLinkingPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeepLinkingPresenter> create(
      DeepLinkingActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new DeepLinkingActivityModule_ProvideDeepLinkingPresenterFactory(
        module, dataManagerProvider);
  }

  /** Proxies {@link DeepLinkingActivityModule#provideDeepLinkingPresenter(DataManager)}. */
  public static DeepLinkingPresenter proxyProvideDeepLinkingPresenter(
      DeepLinkingActivityModule instance, DataManager dataManager) {
    // Calls the module with a DataManager already in hand, skipping both the provider and the null
    // check.
    return instance.provideDeepLinkingPresenter(dataManager);
  }
}
