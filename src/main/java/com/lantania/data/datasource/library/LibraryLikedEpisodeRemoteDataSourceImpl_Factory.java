/*
 * Provider for LibraryLikedEpisodeRemoteDataSourceImpl built from three providers: the library
 * service, an episode mapper rather than a series mapper, and a pagination mapper. The create
 * method stores them untouched. At get time one value is drawn from each, and newInstance forwards
 * them to the constructor in the same order, so adding a dependency means changing the fields,
 * both static methods and get together.
 */
package com.lantania.data.datasource.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.EpisodeMapper;

import javax.inject.Provider;

public final class LibraryLikedEpisodeRemoteDataSourceImpl_Factory implements Provider<LibraryLikedEpisodeRemoteDataSourceImpl> {
  private final Provider<LibraryService> serviceProvider;

  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  private LibraryLikedEpisodeRemoteDataSourceImpl_Factory(Provider<LibraryService> serviceProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public LibraryLikedEpisodeRemoteDataSourceImpl get() {
    // Each call draws fresh values from all three providers and constructs a new data source; any
    // sharing of the service or mappers is decided by the providers.
    return newInstance(serviceProvider.get(), episodeMapperProvider.get(), paginationMapperProvider.get());
  }

  public static LibraryLikedEpisodeRemoteDataSourceImpl_Factory create(
      Provider<LibraryService> serviceProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new LibraryLikedEpisodeRemoteDataSourceImpl_Factory(serviceProvider, episodeMapperProvider, paginationMapperProvider);
  }

  public static LibraryLikedEpisodeRemoteDataSourceImpl newInstance(LibraryService service,
      EpisodeMapper episodeMapper, LegacyPaginationMapper paginationMapper) {
    return new LibraryLikedEpisodeRemoteDataSourceImpl(service, episodeMapper, paginationMapper);
  }
}
