/*
 * Gives Dagger a CallbackManager by calling SplashActivityModule.provideCallbackManager() in
 * get(). checkNotNull turns a null result into a NullPointerException with the quoted message, and
 * create() wraps a module in a new factory.
 */
package com.lantania.injection.activity;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvideCallbackManagerFactory(SplashActivityModule module) {
    this.module = module;
  }

  /**
   * Each get() reaches CallbackManager.Factory.create() again through the module, so two calls
   * return two separate managers unless something above this factory caches one.
   */
  @Override
  public CallbackManager get() {  
    return Preconditions.checkNotNull(
        module.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallbackManager> create(SplashActivityModule module) {
    return new SplashActivityModule_ProvideCallbackManagerFactory(module);
  }

  /** Proxies {@link SplashActivityModule#provideCallbackManager()}. */
  public static CallbackManager proxyProvideCallbackManager(SplashActivityModule instance) {
    // Returns the module's value without Preconditions.a.
    return instance.provideCallbackManager();
  }
}
