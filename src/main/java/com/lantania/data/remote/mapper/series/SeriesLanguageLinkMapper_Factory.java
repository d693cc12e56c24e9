package com.lantania.data.remote.mapper.series;

import sx.c_2;

public final class SeriesLanguageLinkMapper_Factory implements c_2 {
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
    static final SeriesLanguageLinkMapper_Factory INSTANCE = new SeriesLanguageLinkMapper_Factory();

    private InstanceHolder() {}
  }
}
