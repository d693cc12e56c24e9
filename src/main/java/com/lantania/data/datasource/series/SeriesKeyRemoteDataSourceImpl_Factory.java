/*
 * Supplies SeriesKeyRemoteDataSourceImpl objects built from a UserService, a SeriesKeyMapper from
 * the remote mapper package and a KeyTimerMapper. create stores the three raw providers. Each get
 * queries them in that order, casts the results and passes them to newInstance, so every call
 * constructs a separate object.
 */
package com.lantania.data.datasource.series;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.series.KeyTimerMapper;
import com.lantania.data.remote.mapper.series.SeriesKeyMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesKeyRemoteDataSourceImpl_Factory implements Provider {
  private final Provider userServiceProvider;

  // Must yield the remote SeriesKeyMapper; the local class of the same simple name would fail the
  // cast in get.
  private final Provider seriesKeyMapperProvider;

  private final Provider keyTimerMapperProvider;

  private SeriesKeyRemoteDataSourceImpl_Factory(Provider userServiceProvider,
      Provider seriesKeyMapperProvider,
      Provider keyTimerMapperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.seriesKeyMapperProvider = seriesKeyMapperProvider;
    this.keyTimerMapperProvider = keyTimerMapperProvider;
  }

  @Override
  public SeriesKeyRemoteDataSourceImpl get() {
    // A provider that returns null passes null through its cast and on to the constructor.
    return newInstance((UserService) userServiceProvider.get(), (SeriesKeyMapper) seriesKeyMapperProvider.get(), (KeyTimerMapper) keyTimerMapperProvider.get());
  }

  public static SeriesKeyRemoteDataSourceImpl_Factory create(
      Provider userServiceProvider, Provider seriesKeyMapperProvider,
      Provider keyTimerMapperProvider) {
    return new SeriesKeyRemoteDataSourceImpl_Factory(userServiceProvider, seriesKeyMapperProvider, keyTimerMapperProvider);
  }

  public static SeriesKeyRemoteDataSourceImpl newInstance(UserService userService,
      SeriesKeyMapper seriesKeyMapper, KeyTimerMapper keyTimerMapper) {
    return new SeriesKeyRemoteDataSourceImpl(userService, seriesKeyMapper, keyTimerMapper);
  }
}
