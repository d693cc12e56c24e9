/*
 * Supplies GenreMapper objects; the factory is a lazily created single instance returned by
 * create(), but each get() constructs a separate mapper through newInstance.
 */
package com.lantania.data.local.mapper.genre;

import javax.inject.Provider;

public final class GenreMapper_Factory implements Provider {
  public static GenreMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenreMapper newInstance() {
    return new GenreMapper();
  }

  @Override
  public GenreMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final GenreMapper_Factory INSTANCE = new GenreMapper_Factory();

    private InstanceHolder() {
    }
  }
}
