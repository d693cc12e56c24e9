package com.lantania.data.remote.mapper.series;

import com.lantania.data.remote.mapper.ImageMapper;
import com.lantania.data.remote.mapper.genre.GenreMapper;

import sx.c_2;

/**
 * Takes the same dependency kinds as SeriesMapper's first two slots, in the same order: image
 * first, genre second.
 */
public final class SeriesSnippetMapper_Factory implements c_2 {
  private final c_2 imageMapperProvider;

  private final c_2 genreMapperProvider;

  private SeriesSnippetMapper_Factory(c_2 imageMapperProvider,
      c_2 genreMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.genreMapperProvider = genreMapperProvider;
  }

  public static SeriesSnippetMapper_Factory create(c_2 imageMapperProvider,
      c_2 genreMapperProvider) {
    return new SeriesSnippetMapper_Factory(imageMapperProvider, genreMapperProvider);
  }

  public static SeriesSnippetMapper newInstance(ImageMapper imageMapper, GenreMapper genreMapper) {
    return new SeriesSnippetMapper(imageMapper, genreMapper);
  }

  @Override
  public SeriesSnippetMapper get() {
    // Each call makes a new mapper with fresh provider calls.
    return new SeriesSnippetMapper((ImageMapper) imageMapperProvider.get(), (GenreMapper) genreMapperProvider.get());
  }
}
