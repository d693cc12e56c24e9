/*
 * Supplies SeriesLanguageLinkMapper objects with no inputs through one shared, stateless factory
 * from create. Each get or newInstance call yields a new mapper.
 */
package com.lantania.data.remote.mapper.series;

import javax.inject.Provider;

public final class SeriesLanguageLinkMapper_Factory implements Provider {
  @Override
  public SeriesLanguageLinkMapper get() {
    return new SeriesLanguageLinkMapper();
  }

  public static SeriesLanguageLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeriesLanguageLinkMapper newInstance() {
    return new SeriesLanguageLinkMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create first reads it.
     */
    static final SeriesLanguageLinkMapper_Factory INSTANCE = new SeriesLanguageLinkMapper_Factory();

    private InstanceHolder() {}
  }
}
