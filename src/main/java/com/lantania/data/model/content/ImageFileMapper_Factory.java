/*
 * Supplies ImageFileMapper objects, each built around an ImageFileInfoMapper obtained from the
 * stored provider at the moment get() runs.
 */
package com.lantania.data.model.content;

import javax.inject.Provider;

public final class ImageFileMapper_Factory implements Provider<ImageFileMapper> {
  private final Provider<ImageFileInfoMapper> imageFileInfoMapperProvider;

  public ImageFileMapper_Factory(Provider<ImageFileInfoMapper> imageFileInfoMapperProvider) {
    this.imageFileInfoMapperProvider = imageFileInfoMapperProvider;
  }

  @Override
  public ImageFileMapper get() {
    // The provider is asked again on every call and a new ImageFileMapper is built each time.
    // Whether the wrapped ImageFileInfoMapper is shared depends only on the provider passed in.
    return newInstance(imageFileInfoMapperProvider.get());
  }

  public static ImageFileMapper_Factory create(
      Provider<ImageFileInfoMapper> imageFileInfoMapperProvider) {
    return new ImageFileMapper_Factory(imageFileInfoMapperProvider);
  }

  public static ImageFileMapper newInstance(ImageFileInfoMapper imageFileInfoMapper) {
    return new ImageFileMapper(imageFileInfoMapper);
  }
}
