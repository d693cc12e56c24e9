/*
 * Builds AwsImageFileMapper objects for javax.inject. Each get() first pulls an
 * AwsImageFileInfoMapper from the stored provider and then passes it into a new
 * AwsImageFileMapper.
 */
package com.lantania.data.remote.mapper;

import javax.inject.Provider;

public final class AwsImageFileMapper_Factory implements Provider {
  private final Provider<AwsImageFileInfoMapper> imageFileInfoMapperProvider;

  private AwsImageFileMapper_Factory(Provider<AwsImageFileInfoMapper> imageFileInfoMapperProvider) {
    this.imageFileInfoMapperProvider = imageFileInfoMapperProvider;
  }

  @Override
  public AwsImageFileMapper get() {
    // The provider is consulted again on every call, so the AwsImageFileInfoMapper may differ
    // between results.
    return newInstance(imageFileInfoMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this returns a new factory on each call and does not share
   * one.
   */
  public static AwsImageFileMapper_Factory create(
      Provider<AwsImageFileInfoMapper> imageFileInfoMapperProvider) {
    return new AwsImageFileMapper_Factory(imageFileInfoMapperProvider);
  }

  public static AwsImageFileMapper newInstance(AwsImageFileInfoMapper imageFileInfoMapper) {
    return new AwsImageFileMapper(imageFileInfoMapper);
  }
}
