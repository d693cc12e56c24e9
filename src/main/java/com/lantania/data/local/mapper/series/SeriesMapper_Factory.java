/*
 * Supplies SeriesMapper objects built from an ImageMapper, a GenreMapper and a UserMapper. The
 * factory keeps a provider for each, and get() queries them in that order, casts the results and
 * passes them to newInstance, so every call returns a new SeriesMapper.
 */
package com.lantania.data.local.mapper.series;

import com.lantania.data.local.mapper.ImageMapper;
import com.lantania.data.local.mapper.genre.GenreMapper;
import com.lantania.data.local.mapper.user.UserMapper;

import javax.inject.Provider;

public final class SeriesMapper_Factory implements Provider {
  private final Provider imageMapperProvider;

  private final Provider genreMapperProvider;

  private final Provider userMapperProvider;

  private SeriesMapper_Factory(Provider imageMapperProvider, Provider genreMapperProvider,
      Provider userMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.genreMapperProvider = genreMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  public static SeriesMapper_Factory create(Provider imageMapperProvider,
      Provider genreMapperProvider, Provider userMapperProvider) {
    return new SeriesMapper_Factory(imageMapperProvider, genreMapperProvider, userMapperProvider);
  }

  public static SeriesMapper newInstance(ImageMapper imageMapper, GenreMapper genreMapper,
      UserMapper userMapper) {
    return new SeriesMapper(imageMapper, genreMapper, userMapper);
  }

  @Override
  public SeriesMapper get() {
    // If a provider returns an object of the wrong type, the cast throws ClassCastException before
    // any mapper is constructed.
    return newInstance((ImageMapper) this.imageMapperProvider.get(), (GenreMapper) this.genreMapperProvider.get(), (UserMapper) this.userMapperProvider.get());
  }
}
