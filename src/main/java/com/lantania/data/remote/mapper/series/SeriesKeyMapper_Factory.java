package com.lantania.data.remote.mapper.series;

import sx.c_2;

public final class SeriesKeyMapper_Factory implements c_2 {
  private final c_2 keyTimerMapperProvider;

  private SeriesKeyMapper_Factory(c_2 keyTimerMapperProvider) {
    // Holds only the provider. KeyTimerMapper is fetched on each get(), not at construction.
    this.keyTimerMapperProvider = keyTimerMapperProvider;
  }

  public static SeriesKeyMapper_Factory create(c_2 keyTimerMapperProvider) {
    return new SeriesKeyMapper_Factory(keyTimerMapperProvider);
  }

  public static SeriesKeyMapper newInstance(KeyTimerMapper keyTimerMapper) {
    return new SeriesKeyMapper(keyTimerMapper);
  }

  @Override
  public SeriesKeyMapper get() {
    return new SeriesKeyMapper((KeyTimerMapper) keyTimerMapperProvider.get());
  }
}
