/*
 * Supplies SeriesKeyMapper objects built around a KeyTimerMapper. get draws that mapper from the
 * supplier stored by create, while newInstance takes it directly from the caller.
 */
package com.lantania.data.remote.mapper.series;

import javax.inject.Provider;

public final class SeriesKeyMapper_Factory implements Provider {
  private final Provider keyTimerMapperProvider;

  private SeriesKeyMapper_Factory(Provider keyTimerMapperProvider) {
    this.keyTimerMapperProvider = keyTimerMapperProvider;
  }

  public static SeriesKeyMapper_Factory create(Provider keyTimerMapperProvider) {
    return new SeriesKeyMapper_Factory(keyTimerMapperProvider);
  }

  public static SeriesKeyMapper newInstance(KeyTimerMapper keyTimerMapper) {
    return new SeriesKeyMapper(keyTimerMapper);
  }

  @Override
  public SeriesKeyMapper get() {
    // Makes one supplier call and one new SeriesKeyMapper per get, and a wrong-typed value fails
    // at the cast.
    return new SeriesKeyMapper((KeyTimerMapper) keyTimerMapperProvider.get());
  }
}
