/*
 * Dagger factory for the preference wrapper: each get() builds a new instance from whatever
 * context the provider returns, and create() wraps a provider in a factory.
 */
package com.lantania.data.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapasSharedPreference_Factory implements Factory<TapasSharedPreference> {
  private final Provider<Context> contextProvider;

  public TapasSharedPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TapasSharedPreference get() {
    return new TapasSharedPreference(contextProvider.get());
  }

  public static Factory<TapasSharedPreference> create(Provider<Context> contextProvider) {
    return new TapasSharedPreference_Factory(contextProvider);
  }
}
