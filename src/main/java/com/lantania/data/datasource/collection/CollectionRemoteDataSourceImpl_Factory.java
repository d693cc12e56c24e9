package com.lantania.data.datasource.collection;

import com.lantania.data.api.service.CollectionService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.collection.CollectionMapper;

import sx.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionRemoteDataSourceImpl_Factory implements c_2 {
  private final c_2 serviceProvider;

  private final c_2 collectionMapperProvider;

  private final c_2 paginationMapperProvider;

  private CollectionRemoteDataSourceImpl_Factory(c_2 serviceProvider,
      c_2 collectionMapperProvider,
      c_2 paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.collectionMapperProvider = collectionMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public CollectionRemoteDataSourceImpl get() {
    // Reads the three sources in field order on each call, so every call produces a separate
    // instance.
    return newInstance((CollectionService) serviceProvider.get(), (CollectionMapper) collectionMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get());
  }

  public static CollectionRemoteDataSourceImpl_Factory create(
      c_2 serviceProvider,
      c_2 collectionMapperProvider,
      c_2 paginationMapperProvider) {
    return new CollectionRemoteDataSourceImpl_Factory(serviceProvider, collectionMapperProvider, paginationMapperProvider);
  }

  public static CollectionRemoteDataSourceImpl newInstance(CollectionService service,
      CollectionMapper collectionMapper, LegacyPaginationMapper paginationMapper) {
    return new CollectionRemoteDataSourceImpl(service, collectionMapper, paginationMapper);
  }
}
