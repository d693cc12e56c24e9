/*
 * Builds CommentRemoteDataSourceImpl objects from providers of the comment service, a
 * CommentMapper and a LegacyPaginationMapper. create wraps the providers, and get() resolves them
 * into a constructor call through newInstance.
 */
package com.lantania.data.datasource.comment;

import com.lantania.data.api.service.CommentService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.comment.CommentMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRemoteDataSourceImpl_Factory implements Provider {
  private final Provider serviceProvider;

  private final Provider commentMapperProvider;

  private final Provider paginationMapperProvider;

  private CommentRemoteDataSourceImpl_Factory(Provider serviceProvider,
      Provider commentMapperProvider,
      Provider paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public CommentRemoteDataSourceImpl get() {
    return newInstance((CommentService) serviceProvider.get(), (CommentMapper) commentMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get());
  }

  // Only way to build the factory, since the constructor is private; the providers are stored
  // without null checks.
  public static CommentRemoteDataSourceImpl_Factory create(
      Provider serviceProvider, Provider commentMapperProvider,
      Provider paginationMapperProvider) {
    return new CommentRemoteDataSourceImpl_Factory(serviceProvider, commentMapperProvider, paginationMapperProvider);
  }

  public static CommentRemoteDataSourceImpl newInstance(CommentService service,
      CommentMapper commentMapper, LegacyPaginationMapper paginationMapper) {
    return new CommentRemoteDataSourceImpl(service, commentMapper, paginationMapper);
  }
}
