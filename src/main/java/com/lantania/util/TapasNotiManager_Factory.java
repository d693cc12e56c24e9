/*
 * Dagger factory that builds a new TapasNotiManager on every get() call, reading the Context from
 * the supplied provider each time.
 */
package com.lantania.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapasNotiManager_Factory implements Factory<TapasNotiManager> {
  private final Provider<Context> contextProvider;

  public TapasNotiManager_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TapasNotiManager get() {
    return new TapasNotiManager(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<TapasNotiManager> create(Provider<Context> contextProvider) {
    return new TapasNotiManager_Factory(contextProvider);
  }
}
