package com.lantania.data.repository.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.cache.dao.PendingActionDao;
import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.library.CommentHistoryMapper;
import com.lantania.data.model.library.LibraryStatusMapper;
import com.lantania.data.model.series.EpisodeMapper;
import com.lantania.data.model.series.SeriesMapper;

import ko.a_2;

/**
 * Builds LibraryDataRepository from a LibraryService, a PendingActionDao and five mappers. The
 * constructor only stores the seven a_2 fields, and none is read before get().
 */
public final class LibraryDataRepository_Factory implements a_2 {
  private final a_2<LibraryService> serviceProvider;

  private final a_2<PendingActionDao> pendingActionDaoProvider;

  private final a_2<SeriesMapper> seriesMapperProvider;

  private final a_2<EpisodeMapper> episodeMapperProvider;

  private final a_2<CommentHistoryMapper> commentHistoryMapperProvider;

  private final a_2<PaginationMapper> paginationMapperProvider;

  private final a_2<LibraryStatusMapper> libraryStatusMapperProvider;

  public LibraryDataRepository_Factory(a_2<LibraryService> serviceProvider,
      a_2<PendingActionDao> pendingActionDaoProvider, a_2<SeriesMapper> seriesMapperProvider,
      a_2<EpisodeMapper> episodeMapperProvider,
      a_2<CommentHistoryMapper> commentHistoryMapperProvider,
      a_2<PaginationMapper> paginationMapperProvider,
      a_2<LibraryStatusMapper> libraryStatusMapperProvider) {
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
    // Arguments are evaluated left to right, so the seven a_2 objects are asked in the listed
    // order. A null field fails here with NullPointerException, not at construction, and each call
    // builds a new repository.
    return newInstance(serviceProvider.get(), pendingActionDaoProvider.get(), seriesMapperProvider.get(), episodeMapperProvider.get(), commentHistoryMapperProvider.get(), paginationMapperProvider.get(), libraryStatusMapperProvider.get());
  }

  public static LibraryDataRepository_Factory create(a_2<LibraryService> serviceProvider,
      a_2<PendingActionDao> pendingActionDaoProvider, a_2<SeriesMapper> seriesMapperProvider,
      a_2<EpisodeMapper> episodeMapperProvider,
      a_2<CommentHistoryMapper> commentHistoryMapperProvider,
      a_2<PaginationMapper> paginationMapperProvider,
      a_2<LibraryStatusMapper> libraryStatusMapperProvider) {
    return new LibraryDataRepository_Factory(serviceProvider, pendingActionDaoProvider, seriesMapperProvider, episodeMapperProvider, commentHistoryMapperProvider, paginationMapperProvider, libraryStatusMapperProvider);
  }

  /**
   * Parameter order matches create() and the LibraryDataRepository constructor. The values are
   * forwarded unchanged and without null checks.
   */
  public static LibraryDataRepository newInstance(LibraryService service,
      PendingActionDao pendingActionDao, SeriesMapper seriesMapper, EpisodeMapper episodeMapper,
      CommentHistoryMapper commentHistoryMapper, PaginationMapper paginationMapper,
      LibraryStatusMapper libraryStatusMapper) {
    return new LibraryDataRepository(service, pendingActionDao, seriesMapper, episodeMapper, commentHistoryMapper, paginationMapper, libraryStatusMapper);
  }
}
