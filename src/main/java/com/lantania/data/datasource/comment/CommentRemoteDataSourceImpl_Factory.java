package com.lantania.data.datasource.comment;

import com.lantania.data.api.service.CommentService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.comment.CommentMapper;

import sx.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRemoteDataSourceImpl_Factory implements c_2 {
  private final c_2 serviceProvider;

  private final c_2 commentMapperProvider;

  private final c_2 paginationMapperProvider;

  private CommentRemoteDataSourceImpl_Factory(c_2 serviceProvider,
      c_2 commentMapperProvider,
      c_2 paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public CommentRemoteDataSourceImpl get() {
    // Every call reads all three sources afresh. A null source fails here with
    // NullPointerException, not at create.
    return newInstance((CommentService) serviceProvider.get(), (CommentMapper) commentMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get());
  }

  public static CommentRemoteDataSourceImpl_Factory create(
      c_2 serviceProvider, c_2 commentMapperProvider,
      c_2 paginationMapperProvider) {
    return new CommentRemoteDataSourceImpl_Factory(serviceProvider, commentMapperProvider, paginationMapperProvider);
  }

  public static CommentRemoteDataSourceImpl newInstance(CommentService service,
      CommentMapper commentMapper, LegacyPaginationMapper paginationMapper) {
    return new CommentRemoteDataSourceImpl(service, commentMapper, paginationMapper);
  }
}
