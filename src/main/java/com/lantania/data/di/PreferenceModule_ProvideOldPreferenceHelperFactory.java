/*
 * Supplies OldPreferenceHelper through PreferenceModule.provideOldPreferenceHelper, which receives
 * only the Context read from contextProvider. This differs from OldPreferenceHelper_Factory, which
 * builds the helper itself from a Context and a SharedPreferences. Here each get() reads the
 * Context and calls the module again, caching nothing.
 */
package com.lantania.data.di;

import android.content.Context;

import com.lantania.data.cache.OldPreferenceHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferenceModule_ProvideOldPreferenceHelperFactory implements Provider {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideOldPreferenceHelperFactory(PreferenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OldPreferenceHelper get() {
    return provideOldPreferenceHelper(module, contextProvider.get());
  }

  public static PreferenceModule_ProvideOldPreferenceHelperFactory create(PreferenceModule module,
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideOldPreferenceHelperFactory(module, contextProvider);
  }

  public static OldPreferenceHelper provideOldPreferenceHelper(PreferenceModule instance,
      Context context) {
    // If the module returns null, requireNonNull throws NullPointerException with this message, so
    // a null helper never reaches callers.
    return Objects.requireNonNull(instance.provideOldPreferenceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
