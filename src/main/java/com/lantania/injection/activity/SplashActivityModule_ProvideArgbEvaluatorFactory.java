/*
 * Gives Dagger an ArgbEvaluator by calling SplashActivityModule.provideArgbEvaluator() in get().
 * checkNotNull rejects a null result with a NullPointerException, and create() builds the factory
 * around a module.
 */
package com.lantania.injection.activity;

import android.animation.ArgbEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityModule_ProvideArgbEvaluatorFactory implements Factory<ArgbEvaluator> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvideArgbEvaluatorFactory(SplashActivityModule module) {
    this.module = module;
  }

  /**
   * With the module shown, each get() returns a new ArgbEvaluator.
   */
  @Override
  public ArgbEvaluator get() {  
    return Preconditions.checkNotNull(
        module.provideArgbEvaluator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArgbEvaluator> create(SplashActivityModule module) {
    return new SplashActivityModule_ProvideArgbEvaluatorFactory(module);
  }

  /** Proxies {@link SplashActivityModule#provideArgbEvaluator()}. */
  public static ArgbEvaluator proxyProvideArgbEvaluator(SplashActivityModule instance) {
    // Plain module call without Preconditions.a.
    return instance.provideArgbEvaluator();
  }
}
