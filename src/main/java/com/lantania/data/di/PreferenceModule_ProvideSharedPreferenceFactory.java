/*
 * Supplies SharedPreferences by having PreferenceModule build them from a Context. get() resolves
 * the context and delegates to the static helper, which calls the module and rejects a null result
 * before returning it.
 */
package com.lantania.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideSharedPreferenceFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(module, contextProvider.get());
  }

  public static PreferenceModule_ProvideSharedPreferenceFactory create(PreferenceModule module,
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreference(PreferenceModule instance,
      Context context) {
    SharedPreferences preferences = instance.provideSharedPreference(context);
    // Throws NullPointerException if the module returned null, so a null preferences object never
    // enters the graph.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
