/*
 * Provides NextEpisodeMapper objects needing no inputs; create() hands out the one holder-kept
 * factory, whose get() builds a new mapper per call through newInstance.
 */
package com.lantania.data.local.mapper.series;

import javax.inject.Provider;

public final class NextEpisodeMapper_Factory implements Provider {
  public static NextEpisodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextEpisodeMapper newInstance() {
    return new NextEpisodeMapper();
  }

  @Override
  public NextEpisodeMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final NextEpisodeMapper_Factory INSTANCE = new NextEpisodeMapper_Factory();

    private InstanceHolder() {
    }
  }
}
