/*
 * Supplies SharedPreferences by calling PreferenceModule.provideDefaultSharedPreference with the
 * Context read from contextProvider. Only the module and the provider are stored; every get()
 * reads the Context again and calls the module again. The static provide method does the call and
 * guards the result against null.
 */
package com.lantania.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferenceModule_ProvideDefaultSharedPreferenceFactory implements Provider {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideDefaultSharedPreferenceFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is read at call time, not at construction, so the provider is not touched until
    // the first get().
    return provideDefaultSharedPreference(module, contextProvider.get());
  }

  public static PreferenceModule_ProvideDefaultSharedPreferenceFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideDefaultSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreference(PreferenceModule instance,
      Context context) {
    // A null return from the module throws NullPointerException with this message instead of being
    // passed on.
    return Objects.requireNonNull(instance.provideDefaultSharedPreference(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
