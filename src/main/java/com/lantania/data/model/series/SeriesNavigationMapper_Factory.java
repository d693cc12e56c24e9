/*
 * Creates SeriesNavigationMapper objects with no arguments, a new one on every get call. create
 * returns the shared factory from InstanceHolder, so repeated create calls yield the same factory.
 */
package com.lantania.data.model.series;

import javax.inject.Provider;

public final class SeriesNavigationMapper_Factory
    implements Provider<SeriesNavigationMapper> {
  @Override
  public SeriesNavigationMapper get() {
    return newInstance();
  }

  public static SeriesNavigationMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SeriesNavigationMapper newInstance() {
    // No dependencies are needed, so this can be called directly without going through a factory.
    return new SeriesNavigationMapper();
  }

  public static final class InstanceHolder {
    private static final SeriesNavigationMapper_Factory INSTANCE = new SeriesNavigationMapper_Factory();

    private InstanceHolder() {}

    public static SeriesNavigationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
