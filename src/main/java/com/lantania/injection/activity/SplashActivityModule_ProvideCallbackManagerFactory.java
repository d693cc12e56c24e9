package com.lantania.injection.activity;

import com.facebook.CallbackManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class SplashActivityModule_ProvideCallbackManagerFactory implements b_2<CallbackManager> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvideCallbackManagerFactory(SplashActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {  
    // provideCallbackManager calls CallbackManager.Factory.create() each time, so repeated get()
    // calls give separate Facebook callback managers.
    return c_2.a(
        module.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<CallbackManager> create(SplashActivityModule module) {
    return new SplashActivityModule_ProvideCallbackManagerFactory(module);
  }

  /** Proxies {@link SplashActivityModule#provideCallbackManager()}. */
  public static CallbackManager proxyProvideCallbackManager(SplashActivityModule instance) {
    // Returns the module's value without c_2.a.
    return instance.provideCallbackManager();
  }
}
