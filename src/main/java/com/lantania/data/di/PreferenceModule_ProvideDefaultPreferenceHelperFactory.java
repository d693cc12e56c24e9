/*
 * Supplies j.a.c0.a values by passing the Context from contextProvider to
 * PreferenceModule.provideDefaultPreferenceHelper. get() reads the Context and calls the module on
 * every call, keeping no result. The static method can also be called with a module and Context
 * already at hand.
 */
package com.lantania.data.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferenceModule_ProvideDefaultPreferenceHelperFactory implements Provider {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideDefaultPreferenceHelperFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public j.a.c0.a get() {
    return provideDefaultPreferenceHelper(module, contextProvider.get());
  }

  public static PreferenceModule_ProvideDefaultPreferenceHelperFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideDefaultPreferenceHelperFactory(module, contextProvider);
  }

  public static j.a.c0.a provideDefaultPreferenceHelper(PreferenceModule instance,
      Context context) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // yields null.
    return Objects.requireNonNull(instance.provideDefaultPreferenceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
