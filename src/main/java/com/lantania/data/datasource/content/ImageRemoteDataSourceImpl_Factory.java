package com.lantania.data.datasource.content;

import com.lantania.data.api.service.ContentService;
import com.lantania.data.remote.mapper.AwsImageFileMapper;

import sx.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageRemoteDataSourceImpl_Factory implements c_2 {
  private final c_2 serviceProvider;

  private final c_2 imageFileMapperProvider;

  private ImageRemoteDataSourceImpl_Factory(c_2 serviceProvider,
      c_2 imageFileMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.imageFileMapperProvider = imageFileMapperProvider;
  }

  @Override
  public ImageRemoteDataSourceImpl get() {
    // Both sources are read on every call, so no instance is shared through this class. A mistyped
    // source throws ClassCastException here.
    return newInstance((ContentService) serviceProvider.get(), (AwsImageFileMapper) imageFileMapperProvider.get());
  }

  public static ImageRemoteDataSourceImpl_Factory create(c_2 serviceProvider,
      c_2 imageFileMapperProvider) {
    return new ImageRemoteDataSourceImpl_Factory(serviceProvider, imageFileMapperProvider);
  }

  public static ImageRemoteDataSourceImpl newInstance(ContentService service,
      AwsImageFileMapper imageFileMapper) {
    return new ImageRemoteDataSourceImpl(service, imageFileMapper);
  }
}
