/*
 * Hands out new GenreMapper objects, which take no dependencies, through one shared factory
 * object.
 */
package com.lantania.data.remote.mapper.genre;

import javax.inject.Provider;

public final class GenreMapper_Factory implements Provider {
  @Override
  public GenreMapper get() {
    return newInstance();
  }

  public static GenreMapper_Factory create() {
    // InstanceHolder is initialized once, on first access, so this always returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static GenreMapper newInstance() {
    return new GenreMapper();
  }

  public static final class InstanceHolder {
    static final GenreMapper_Factory INSTANCE = new GenreMapper_Factory();

    private InstanceHolder() {}
  }
}
