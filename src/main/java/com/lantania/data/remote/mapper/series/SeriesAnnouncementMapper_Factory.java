/*
 * Supplies SeriesAnnouncementMapper objects with no inputs. create always returns the same
 * stateless factory, while get and newInstance each make a new mapper.
 */
package com.lantania.data.remote.mapper.series;

import javax.inject.Provider;

public final class SeriesAnnouncementMapper_Factory implements Provider {
  @Override
  public SeriesAnnouncementMapper get() {
    return new SeriesAnnouncementMapper();
  }

  public static SeriesAnnouncementMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeriesAnnouncementMapper newInstance() {
    return new SeriesAnnouncementMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first reference from create; Java class initialization runs this only once,
     * even with concurrent callers.
     */
    static final SeriesAnnouncementMapper_Factory INSTANCE = new SeriesAnnouncementMapper_Factory();

    private InstanceHolder() {}
  }
}
