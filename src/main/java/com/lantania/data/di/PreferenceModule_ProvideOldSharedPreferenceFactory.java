/*
 * Supplies SharedPreferences through PreferenceModule.provideOldSharedPreference, passing the
 * Context from contextProvider. It mirrors the factory for the default SharedPreferences, but
 * calls the module's old-preference method instead. Each get() reads the Context and calls the
 * module anew.
 */
package com.lantania.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferenceModule_ProvideOldSharedPreferenceFactory implements Provider {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideOldSharedPreferenceFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is stored between calls, so two get() calls make two module calls.
    return provideOldSharedPreference(module, contextProvider.get());
  }

  public static PreferenceModule_ProvideOldSharedPreferenceFactory create(PreferenceModule module,
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideOldSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideOldSharedPreference(PreferenceModule instance,
      Context context) {
    // A null result throws NullPointerException with this message rather than returning null to
    // get().
    return Objects.requireNonNull(instance.provideOldSharedPreference(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
