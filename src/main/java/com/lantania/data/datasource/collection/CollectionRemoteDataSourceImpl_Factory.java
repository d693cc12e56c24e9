/*
 * Builds CollectionRemoteDataSourceImpl objects from providers of the collection service, a
 * CollectionMapper and a LegacyPaginationMapper. The constructor is private, so factories come
 * only from create. get() resolves the three providers and forwards the results to newInstance.
 */
package com.lantania.data.datasource.collection;

import com.lantania.data.api.service.CollectionService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.collection.CollectionMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionRemoteDataSourceImpl_Factory implements Provider {
  private final Provider serviceProvider;

  private final Provider collectionMapperProvider;

  private final Provider paginationMapperProvider;

  private CollectionRemoteDataSourceImpl_Factory(Provider serviceProvider,
      Provider collectionMapperProvider,
      Provider paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.collectionMapperProvider = collectionMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public CollectionRemoteDataSourceImpl get() {
    return newInstance((CollectionService) serviceProvider.get(), (CollectionMapper) collectionMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get());
  }

  public static CollectionRemoteDataSourceImpl_Factory create(
      Provider serviceProvider,
      Provider collectionMapperProvider,
      Provider paginationMapperProvider) {
    return new CollectionRemoteDataSourceImpl_Factory(serviceProvider, collectionMapperProvider, paginationMapperProvider);
  }

  // Can be called without providers when all three dependencies are already built.
  public static CollectionRemoteDataSourceImpl newInstance(CollectionService service,
      CollectionMapper collectionMapper, LegacyPaginationMapper paginationMapper) {
    return new CollectionRemoteDataSourceImpl(service, collectionMapper, paginationMapper);
  }
}
