/*
 * Builds TagRemoteDataSourceImpl objects from a TagService provider and a TagItemMapper provider,
 * resolving both on each get() and passing them to newInstance.
 */
package com.lantania.data.datasource.browse;

import com.lantania.data.api.service.TagService;
import com.lantania.data.remote.mapper.browse.TagItemMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagRemoteDataSourceImpl_Factory implements Provider {
  private final Provider serviceProvider;

  private final Provider tagItemMapperProvider;

  private TagRemoteDataSourceImpl_Factory(Provider serviceProvider,
      Provider tagItemMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.tagItemMapperProvider = tagItemMapperProvider;
  }

  @Override
  public TagRemoteDataSourceImpl get() {
    return newInstance((TagService) serviceProvider.get(), (TagItemMapper) tagItemMapperProvider.get());
  }

  public static TagRemoteDataSourceImpl_Factory create(Provider serviceProvider,
      Provider tagItemMapperProvider) {
    return new TagRemoteDataSourceImpl_Factory(serviceProvider, tagItemMapperProvider);
  }

  public static TagRemoteDataSourceImpl newInstance(TagService service,
      TagItemMapper tagItemMapper) {
    return new TagRemoteDataSourceImpl(service, tagItemMapper);
  }
}
