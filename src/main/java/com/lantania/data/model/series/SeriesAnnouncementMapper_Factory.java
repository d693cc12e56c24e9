/*
 * Hands out new SeriesAnnouncementMapper objects built with no arguments. create returns the
 * single factory stored in InstanceHolder instead of constructing another, since the factory
 * carries no state.
 */
package com.lantania.data.model.series;

import javax.inject.Provider;

public final class SeriesAnnouncementMapper_Factory
    implements Provider<SeriesAnnouncementMapper> {
  @Override
  public SeriesAnnouncementMapper get() {
    return newInstance();
  }

  public static SeriesAnnouncementMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SeriesAnnouncementMapper newInstance() {
    return new SeriesAnnouncementMapper();
  }

  public static final class InstanceHolder {
    private static final SeriesAnnouncementMapper_Factory INSTANCE = new SeriesAnnouncementMapper_Factory();

    private InstanceHolder() {}

    /**
     * Returns the same factory object on every call.
     */
    public static SeriesAnnouncementMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
