/*
 * Supplies j.a.c0.a values by calling PreferenceModule.providePreferenceHelper with the Context
 * read from contextProvider. Each get() reads the Context and calls the module again. The static
 * method makes that call and rejects a null result.
 */
package com.lantania.data.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePreferenceHelperFactory implements Provider {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidePreferenceHelperFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public j.a.c0.a get() {
    // The Context is read once per call and passed straight to the static method.
    return providePreferenceHelper(module, contextProvider.get());
  }

  public static PreferenceModule_ProvidePreferenceHelperFactory create(PreferenceModule module,
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePreferenceHelperFactory(module, contextProvider);
  }

  public static j.a.c0.a providePreferenceHelper(PreferenceModule instance,
      Context context) {
    // Throws NullPointerException with this message when the module returns null.
    return Objects.requireNonNull(instance.providePreferenceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
