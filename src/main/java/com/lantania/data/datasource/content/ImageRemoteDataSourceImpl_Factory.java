/*
 * Builds ImageRemoteDataSourceImpl objects from a ContentService provider and an
 * AwsImageFileMapper provider, resolving both on each get() and passing them to newInstance.
 */
package com.lantania.data.datasource.content;

import com.lantania.data.api.service.ContentService;
import com.lantania.data.remote.mapper.AwsImageFileMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageRemoteDataSourceImpl_Factory implements Provider {
  private final Provider serviceProvider;

  private final Provider imageFileMapperProvider;

  private ImageRemoteDataSourceImpl_Factory(Provider serviceProvider,
      Provider imageFileMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.imageFileMapperProvider = imageFileMapperProvider;
  }

  @Override
  public ImageRemoteDataSourceImpl get() {
    return newInstance((ContentService) serviceProvider.get(), (AwsImageFileMapper) imageFileMapperProvider.get());
  }

  public static ImageRemoteDataSourceImpl_Factory create(Provider serviceProvider,
      Provider imageFileMapperProvider) {
    return new ImageRemoteDataSourceImpl_Factory(serviceProvider, imageFileMapperProvider);
  }

  // Builds the data source directly for callers that already hold both dependencies.
  public static ImageRemoteDataSourceImpl newInstance(ContentService service,
      AwsImageFileMapper imageFileMapper) {
    return new ImageRemoteDataSourceImpl(service, imageFileMapper);
  }
}
