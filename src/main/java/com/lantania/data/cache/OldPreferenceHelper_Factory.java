package com.lantania.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import p0.a.a;

/**
 * Builds an OldPreferenceHelper from a Context and a SharedPreferences. It keeps the two
 * providers, not values taken from them.
 */
public final class OldPreferenceHelper_Factory implements a {
  private final a<Context> contextProvider;

  private final a<SharedPreferences> instanceProvider;

  public OldPreferenceHelper_Factory(a<Context> contextProvider,
      a<SharedPreferences> instanceProvider) {
    this.contextProvider = contextProvider;
    this.instanceProvider = instanceProvider;
  }

  /**
   * Nothing is cached here. Each call reads both providers again and returns a new helper, with
   * arguments in constructor order.
   */
  @Override
  public OldPreferenceHelper get() {
    return newInstance(contextProvider.get(), instanceProvider.get());
  }

  public static OldPreferenceHelper_Factory create(a<Context> contextProvider,
      a<SharedPreferences> instanceProvider) {
    return new OldPreferenceHelper_Factory(contextProvider, instanceProvider);
  }

  public static OldPreferenceHelper newInstance(Context context,
      SharedPreferences instance) {
    return new OldPreferenceHelper(context, instance);
  }
}
