/*
 * Builds OldPreferenceHelper objects from a Context and a SharedPreferences, each read from its
 * own Provider. The factory only stores the two providers; each get() call asks both providers
 * again and passes their values to newInstance, so no helper is cached here.
 */
package com.lantania.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class OldPreferenceHelper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> instanceProvider;

  public OldPreferenceHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> instanceProvider) {
    this.contextProvider = contextProvider;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public OldPreferenceHelper get() {
    // The two providers are read in argument order, Context first and SharedPreferences second.
    return newInstance(contextProvider.get(), instanceProvider.get());
  }

  public static OldPreferenceHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> instanceProvider) {
    return new OldPreferenceHelper_Factory(contextProvider, instanceProvider);
  }

  /**
   * Lets a caller that already holds both values build a helper directly, with no providers
   * involved.
   */
  public static OldPreferenceHelper newInstance(Context context,
      SharedPreferences instance) {
    return new OldPreferenceHelper(context, instance);
  }
}
