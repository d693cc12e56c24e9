/*
 * Produces SeriesLanguageLinkMapper objects through a no-argument constructor, one new mapper per
 * get call. create yields the single stateless factory kept in InstanceHolder.
 */
package com.lantania.data.model.series;

import javax.inject.Provider;

public final class SeriesLanguageLinkMapper_Factory
    implements Provider<SeriesLanguageLinkMapper> {
  @Override
  public SeriesLanguageLinkMapper get() {
    return newInstance();
  }

  public static SeriesLanguageLinkMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SeriesLanguageLinkMapper newInstance() {
    return new SeriesLanguageLinkMapper();
  }

  public static final class InstanceHolder {
    private static final SeriesLanguageLinkMapper_Factory INSTANCE = new SeriesLanguageLinkMapper_Factory();

    /**
     * The private constructor keeps the holder from being instantiated; it exists only to carry
     * the shared factory.
     */
    private InstanceHolder() {}

    public static SeriesLanguageLinkMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
