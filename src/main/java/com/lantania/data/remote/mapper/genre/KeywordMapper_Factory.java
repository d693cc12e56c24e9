/*
 * Hands out new KeywordMapper objects, which need no constructor arguments, from a single shared
 * factory.
 */
package com.lantania.data.remote.mapper.genre;

import javax.inject.Provider;

public final class KeywordMapper_Factory implements Provider {
  @Override
  public KeywordMapper get() {
    // Each call builds a fresh KeywordMapper, so callers never share one through this factory.
    return newInstance();
  }

  public static KeywordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordMapper newInstance() {
    return new KeywordMapper();
  }

  public static final class InstanceHolder {
    static final KeywordMapper_Factory INSTANCE = new KeywordMapper_Factory();

    private InstanceHolder() {}
  }
}
