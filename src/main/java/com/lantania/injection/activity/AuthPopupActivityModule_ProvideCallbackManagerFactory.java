/*
 * Supplies a Facebook CallbackManager from AuthPopupActivityModule to the injection graph; each
 * get calls provideCallbackManager and fails on null.
 */
package com.lantania.injection.activity;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthPopupActivityModule_ProvideCallbackManagerFactory
    implements Factory<CallbackManager> {
  private final AuthPopupActivityModule module;

  public AuthPopupActivityModule_ProvideCallbackManagerFactory(AuthPopupActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<CallbackManager> create(AuthPopupActivityModule module) {
    return new AuthPopupActivityModule_ProvideCallbackManagerFactory(module);
  }

  @Override
  public CallbackManager get() {
    // Whether repeated gets share one CallbackManager depends on provideCallbackManager or a
    // caching wrapper, not on this class.
    return Preconditions.checkNotNull(
        module.provideCallbackManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
