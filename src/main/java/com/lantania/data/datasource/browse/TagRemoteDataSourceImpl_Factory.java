package com.lantania.data.datasource.browse;

import com.lantania.data.api.service.TagService;
import com.lantania.data.remote.mapper.browse.TagItemMapper;

import sx.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagRemoteDataSourceImpl_Factory implements c_2 {
  private final c_2 serviceProvider;

  private final c_2 tagItemMapperProvider;

  private TagRemoteDataSourceImpl_Factory(c_2 serviceProvider,
      c_2 tagItemMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.tagItemMapperProvider = tagItemMapperProvider;
  }

  @Override
  public TagRemoteDataSourceImpl get() {
    return newInstance((TagService) serviceProvider.get(), (TagItemMapper) tagItemMapperProvider.get());
  }

  public static TagRemoteDataSourceImpl_Factory create(c_2 serviceProvider,
      c_2 tagItemMapperProvider) {
    return new TagRemoteDataSourceImpl_Factory(serviceProvider, tagItemMapperProvider);
  }

  // Builds directly from objects already in hand and bypasses the held sources.
  public static TagRemoteDataSourceImpl newInstance(TagService service,
      TagItemMapper tagItemMapper) {
    return new TagRemoteDataSourceImpl(service, tagItemMapper);
  }
}
