/*
 * Supplies LibraryCommentHistoryRemoteDataSourceImpl through the javax.inject Provider interface
 * from three providers: the library service, a comment history mapper and a pagination mapper. The
 * create method only stores the providers, and nothing is resolved until get pulls one value from
 * each. Those values then go to newInstance, which calls the constructor with the same argument
 * order, so the factory and the constructor must agree on that order.
 */
package com.lantania.data.datasource.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.library.CommentHistoryMapper;

import javax.inject.Provider;

public final class LibraryCommentHistoryRemoteDataSourceImpl_Factory implements Provider<LibraryCommentHistoryRemoteDataSourceImpl> {
  private final Provider<LibraryService> serviceProvider;

  private final Provider<CommentHistoryMapper> commentHistoryMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  private LibraryCommentHistoryRemoteDataSourceImpl_Factory(
      Provider<LibraryService> serviceProvider,
      Provider<CommentHistoryMapper> commentHistoryMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.commentHistoryMapperProvider = commentHistoryMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public LibraryCommentHistoryRemoteDataSourceImpl get() {
    // The providers are queried left to right on every call and each call builds a new data
    // source, so whether the service or mappers are shared depends entirely on the providers.
    return newInstance(serviceProvider.get(), commentHistoryMapperProvider.get(), paginationMapperProvider.get());
  }

  public static LibraryCommentHistoryRemoteDataSourceImpl_Factory create(
      Provider<LibraryService> serviceProvider,
      Provider<CommentHistoryMapper> commentHistoryMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new LibraryCommentHistoryRemoteDataSourceImpl_Factory(serviceProvider, commentHistoryMapperProvider, paginationMapperProvider);
  }

  public static LibraryCommentHistoryRemoteDataSourceImpl newInstance(LibraryService service,
      CommentHistoryMapper commentHistoryMapper, LegacyPaginationMapper paginationMapper) {
    return new LibraryCommentHistoryRemoteDataSourceImpl(service, commentHistoryMapper, paginationMapper);
  }
}
