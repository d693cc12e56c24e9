/*
 * Builds SeriesSnippetMapper objects from an ImageMapper and a GenreMapper, both drawn from stored
 * providers each time get runs and then passed to newInstance in that order. The factory keeps
 * only the two providers and creates nothing until get is called.
 */
package com.lantania.data.model.series;

import com.lantania.data.model.ImageMapper;
import com.lantania.data.model.genre.GenreMapper;

import javax.inject.Provider;

public final class SeriesSnippetMapper_Factory implements Provider<SeriesSnippetMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<GenreMapper> genreMapperProvider;

  public SeriesSnippetMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<GenreMapper> genreMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.genreMapperProvider = genreMapperProvider;
  }

  @Override
  public SeriesSnippetMapper get() {
    // The image mapper is fetched before the genre mapper, matching the order newInstance takes
    // them.
    return newInstance(imageMapperProvider.get(), genreMapperProvider.get());
  }

  public static SeriesSnippetMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<GenreMapper> genreMapperProvider) {
    return new SeriesSnippetMapper_Factory(imageMapperProvider, genreMapperProvider);
  }

  public static SeriesSnippetMapper newInstance(ImageMapper imageMapper,
      GenreMapper genreMapper) {
    return new SeriesSnippetMapper(imageMapper, genreMapper);
  }
}
