/*
 * Supplies LibraryDataRepository instances through javax.inject.Provider. get() draws one value
 * from each stored field and passes them by position to the static newInstance, which invokes the
 * repository constructor. create() yields a factory exactly as the constructor would, and
 * newInstance serves callers that already hold the seven values and need no Provider step.
 */
package com.lantania.data.repository.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.cache.dao.PendingActionDao;
import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.library.CommentHistoryMapper;
import com.lantania.data.model.library.LibraryStatusMapper;
import com.lantania.data.model.series.EpisodeMapper;
import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

/**
 * Builds LibraryDataRepository from a LibraryService, a PendingActionDao and five mappers. The
 * constructor only stores the seven Provider fields, and none is read before get().
 */
public final class LibraryDataRepository_Factory implements Provider {
  /**
   * serviceProvider feeds the repository's first constructor argument and is the first Provider
   * asked in each get().
   */
  private final Provider<LibraryService> serviceProvider;

  private final Provider<PendingActionDao> pendingActionDaoProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<CommentHistoryMapper> commentHistoryMapperProvider;

  private final Provider<PaginationMapper> paginationMapperProvider;

  /**
   * libraryStatusMapperProvider is asked last, so when any earlier Provider throws during get(),
   * this one is not queried at all for that call.
   */
  private final Provider<LibraryStatusMapper> libraryStatusMapperProvider;

  /**
   * Takes the seven Providers in the same order in which newInstance takes their values; no
   * argument is checked, so null is accepted here and only fails later in get().
   */
  public LibraryDataRepository_Factory(Provider<LibraryService> serviceProvider,
      Provider<PendingActionDao> pendingActionDaoProvider, Provider<SeriesMapper> seriesMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<CommentHistoryMapper> commentHistoryMapperProvider,
      Provider<PaginationMapper> paginationMapperProvider,
      Provider<LibraryStatusMapper> libraryStatusMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.pendingActionDaoProvider = pendingActionDaoProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.commentHistoryMapperProvider = commentHistoryMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
    this.libraryStatusMapperProvider = libraryStatusMapperProvider;
  }

  @Override
  public LibraryDataRepository get() {
    // Arguments are evaluated left to right, so the seven Provider objects are asked in the listed
    // order. A null field fails here with NullPointerException, not at construction, and each call
    // builds a new repository.
    return newInstance(serviceProvider.get(), pendingActionDaoProvider.get(), seriesMapperProvider.get(), episodeMapperProvider.get(), commentHistoryMapperProvider.get(), paginationMapperProvider.get(), libraryStatusMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call returns a separate factory even when the
   * Providers passed in are the same objects.
   */
  public static LibraryDataRepository_Factory create(Provider<LibraryService> serviceProvider,
      Provider<PendingActionDao> pendingActionDaoProvider, Provider<SeriesMapper> seriesMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<CommentHistoryMapper> commentHistoryMapperProvider,
      Provider<PaginationMapper> paginationMapperProvider,
      Provider<LibraryStatusMapper> libraryStatusMapperProvider) {
    return new LibraryDataRepository_Factory(serviceProvider, pendingActionDaoProvider, seriesMapperProvider, episodeMapperProvider, commentHistoryMapperProvider, paginationMapperProvider, libraryStatusMapperProvider);
  }

  /**
   * Builds a separate LibraryDataRepository on every call; any sharing of the service, the DAO or
   * a mapper between repositories comes only from the objects passed in.
   */
  public static LibraryDataRepository newInstance(LibraryService service,
      PendingActionDao pendingActionDao, SeriesMapper seriesMapper, EpisodeMapper episodeMapper,
      CommentHistoryMapper commentHistoryMapper, PaginationMapper paginationMapper,
      LibraryStatusMapper libraryStatusMapper) {
    // Arguments go to the constructor in parameter order, matching the order get() supplies them.
    return new LibraryDataRepository(service, pendingActionDao, seriesMapper, episodeMapper, commentHistoryMapper, paginationMapper, libraryStatusMapper);
  }
}
