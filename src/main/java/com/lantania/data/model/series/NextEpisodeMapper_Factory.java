/*
 * Supplies NextEpisodeMapper objects, each built around an ImageMapper fetched from the stored
 * provider when get runs. newInstance lets callers that already hold an ImageMapper skip the
 * provider.
 */
package com.lantania.data.model.series;

import com.lantania.data.model.ImageMapper;

import javax.inject.Provider;

public final class NextEpisodeMapper_Factory implements Provider<NextEpisodeMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  public NextEpisodeMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public NextEpisodeMapper get() {
    // The ImageMapper is fetched here rather than in the constructor, so the provider is not
    // touched until a mapper is needed.
    return newInstance(imageMapperProvider.get());
  }

  public static NextEpisodeMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new NextEpisodeMapper_Factory(imageMapperProvider);
  }

  public static NextEpisodeMapper newInstance(ImageMapper imageMapper) {
    return new NextEpisodeMapper(imageMapper);
  }
}
