/*
 * Supplies EpisodeRemoteDataSourceImpl objects that take an OkHttpClient alongside a
 * SeriesService, an EpisodeMapper from the remote mapper package and a LegacyPaginationMapper.
 * create stores the four raw providers. Each get draws one value from each provider in that order,
 * casts it and passes the set to newInstance, which invokes the constructor, so every get makes a
 * new object.
 */
package com.lantania.data.datasource.series;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.EpisodeMapper;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodeRemoteDataSourceImpl_Factory implements Provider {
  private final Provider clientProvider;

  private final Provider serviceProvider;

  // Has to yield the EpisodeMapper from com.lantania.data.remote.mapper.series, not the local
  // class of the same simple name that EpisodeLocalDataSourceImpl_Factory casts to.
  private final Provider episodeMapperProvider;

  private final Provider paginationMapperProvider;

  private EpisodeRemoteDataSourceImpl_Factory(Provider clientProvider,
      Provider serviceProvider, Provider episodeMapperProvider,
      Provider paginationMapperProvider) {
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public EpisodeRemoteDataSourceImpl get() {
    return newInstance((OkHttpClient) clientProvider.get(), (SeriesService) serviceProvider.get(), (EpisodeMapper) episodeMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get());
  }

  public static EpisodeRemoteDataSourceImpl_Factory create(Provider clientProvider,
      Provider serviceProvider, Provider episodeMapperProvider,
      Provider paginationMapperProvider) {
    return new EpisodeRemoteDataSourceImpl_Factory(clientProvider, serviceProvider, episodeMapperProvider, paginationMapperProvider);
  }

  public static EpisodeRemoteDataSourceImpl newInstance(OkHttpClient client,
      SeriesService service, EpisodeMapper episodeMapper, LegacyPaginationMapper paginationMapper) {
    return new EpisodeRemoteDataSourceImpl(client, service, episodeMapper, paginationMapper);
  }
}
