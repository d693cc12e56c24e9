package com.lantania.injection.activity;

import android.animation.ArgbEvaluator;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class SplashActivityModule_ProvideArgbEvaluatorFactory implements b_2<ArgbEvaluator> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvideArgbEvaluatorFactory(SplashActivityModule module) {
    this.module = module;
  }

  @Override
  public ArgbEvaluator get() {  
    // provideArgbEvaluator creates a new ArgbEvaluator per call, so each get() returns a distinct
    // object.
    return c_2.a(
        module.provideArgbEvaluator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ArgbEvaluator> create(SplashActivityModule module) {
    return new SplashActivityModule_ProvideArgbEvaluatorFactory(module);
  }

  /** Proxies {@link SplashActivityModule#provideArgbEvaluator()}. */
  public static ArgbEvaluator proxyProvideArgbEvaluator(SplashActivityModule instance) {
    // Plain module call without c_2.a.
    return instance.provideArgbEvaluator();
  }
}
