/*
 * Supplies SeriesSnippetMapper objects built from an ImageMapper and a GenreMapper. The suppliers
 * given to create are kept, and each get draws one value from each, image then genre, to make a
 * new mapper. newInstance builds one from mappers already at hand.
 */
package com.lantania.data.remote.mapper.series;

import com.lantania.data.remote.mapper.ImageMapper;
import com.lantania.data.remote.mapper.genre.GenreMapper;

import javax.inject.Provider;

public final class SeriesSnippetMapper_Factory implements Provider {
  private final Provider imageMapperProvider;

  private final Provider genreMapperProvider;

  private SeriesSnippetMapper_Factory(Provider imageMapperProvider,
      Provider genreMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.genreMapperProvider = genreMapperProvider;
  }

  public static SeriesSnippetMapper_Factory create(Provider imageMapperProvider,
      Provider genreMapperProvider) {
    return new SeriesSnippetMapper_Factory(imageMapperProvider, genreMapperProvider);
  }

  public static SeriesSnippetMapper newInstance(ImageMapper imageMapper, GenreMapper genreMapper) {
    return new SeriesSnippetMapper(imageMapper, genreMapper);
  }

  @Override
  public SeriesSnippetMapper get() {
    // Because the suppliers are raw, types are checked only by the casts here, which raise
    // ClassCastException on a mismatch.
    return new SeriesSnippetMapper((ImageMapper) imageMapperProvider.get(), (GenreMapper) genreMapperProvider.get());
  }
}
