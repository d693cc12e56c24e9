/*
 * Supplies NextEpisodeMapper objects, each wrapping an ImageMapper. get draws that ImageMapper
 * from the supplier stored by create, while newInstance takes it from the caller.
 */
package com.lantania.data.remote.mapper.series;

import com.lantania.data.remote.mapper.ImageMapper;

import javax.inject.Provider;

public final class NextEpisodeMapper_Factory implements Provider {
  private final Provider imageMapperProvider;

  private NextEpisodeMapper_Factory(Provider imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  public static NextEpisodeMapper_Factory create(Provider imageMapperProvider) {
    return new NextEpisodeMapper_Factory(imageMapperProvider);
  }

  public static NextEpisodeMapper newInstance(ImageMapper imageMapper) {
    return new NextEpisodeMapper(imageMapper);
  }

  @Override
  public NextEpisodeMapper get() {
    // The supplier is asked once per call, and a value that is not an ImageMapper fails at the
    // cast with ClassCastException.
    return new NextEpisodeMapper((ImageMapper) imageMapperProvider.get());
  }
}
