/*
 * Builds SeriesKeyDataMapper objects, each given a KeyTimerMapper obtained from the stored
 * provider when get runs. newInstance lets callers that already hold a KeyTimerMapper build one
 * directly.
 */
package com.lantania.data.model.series;

import javax.inject.Provider;

public final class SeriesKeyDataMapper_Factory implements Provider<SeriesKeyDataMapper> {
  private final Provider<KeyTimerMapper> keyTimerMapperProvider;

  public SeriesKeyDataMapper_Factory(Provider<KeyTimerMapper> keyTimerMapperProvider) {
    this.keyTimerMapperProvider = keyTimerMapperProvider;
  }

  @Override
  public SeriesKeyDataMapper get() {
    // Nothing is cached here; a fresh SeriesKeyDataMapper is built on every call.
    return newInstance(keyTimerMapperProvider.get());
  }

  public static SeriesKeyDataMapper_Factory create(
      Provider<KeyTimerMapper> keyTimerMapperProvider) {
    return new SeriesKeyDataMapper_Factory(keyTimerMapperProvider);
  }

  public static SeriesKeyDataMapper newInstance(KeyTimerMapper keyTimerMapper) {
    return new SeriesKeyDataMapper(keyTimerMapper);
  }
}
