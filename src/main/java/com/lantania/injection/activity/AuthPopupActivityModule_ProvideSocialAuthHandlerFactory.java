/*
 * Exposes AuthPopupActivityModule.provideSocialAuthHandler as a Factory: get takes a DataManager
 * from its provider, has the module build a SocialAuthHandler and throws NullPointerException on a
 * null result. The proxy calls the module with a given DataManager and skips that check.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.util.SocialAuthHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPopupActivityModule_ProvideSocialAuthHandlerFactory implements Factory<SocialAuthHandler> {
  private final AuthPopupActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  public AuthPopupActivityModule_ProvideSocialAuthHandlerFactory(
      AuthPopupActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A new handler is built per call, since the module constructs one each time and this factory
   * holds no instance.
   */
  @Override
  public SocialAuthHandler get() {
    return Preconditions.checkNotNull(
        module.provideSocialAuthHandler(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocialAuthHandler> create(
      AuthPopupActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new AuthPopupActivityModule_ProvideSocialAuthHandlerFactory(module, dataManagerProvider);
  }

  /** Proxies {@link AuthPopupActivityModule#provideSocialAuthHandler(DataManager)}. */
  public static SocialAuthHandler proxyProvideSocialAuthHandler(
      AuthPopupActivityModule instance, DataManager dataManager) {
    return instance.provideSocialAuthHandler(dataManager);
  }


}
