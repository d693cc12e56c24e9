/*
 * Supplies SeriesMapper objects, which need six parts: image, genre, user, key-timer, announcement
 * and language-link mappers. create stores one supplier per part, and get draws each once, in that
 * order, to build a new mapper. newInstance does the same with ready objects. The parameter order
 * in create, the constructor, newInstance and the call in get must stay aligned. Neighbouring
 * suppliers share the raw Provider type, so a swap would compile but fail at a cast.
 */
package com.lantania.data.remote.mapper.series;

import com.lantania.data.remote.mapper.ImageMapper;
import com.lantania.data.remote.mapper.genre.GenreMapper;
import com.lantania.data.remote.mapper.user.UserMapper;

import javax.inject.Provider;

public final class SeriesMapper_Factory implements Provider {
  private final Provider imageMapperProvider;

  private final Provider genreMapperProvider;

  private final Provider userMapperProvider;

  private final Provider keyTimerMapperProvider;

  private final Provider seriesAnnouncementMapperProvider;

  private final Provider seriesLanguageLinkMapperProvider;

  /**
   * Stores the six suppliers unchanged; nothing is drawn from them until get runs.
   */
  private SeriesMapper_Factory(Provider imageMapperProvider,
      Provider genreMapperProvider, Provider userMapperProvider,
      Provider keyTimerMapperProvider,
      Provider seriesAnnouncementMapperProvider,
      Provider seriesLanguageLinkMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.genreMapperProvider = genreMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.keyTimerMapperProvider = keyTimerMapperProvider;
    this.seriesAnnouncementMapperProvider = seriesAnnouncementMapperProvider;
    this.seriesLanguageLinkMapperProvider = seriesLanguageLinkMapperProvider;
  }

  public static SeriesMapper_Factory create(Provider imageMapperProvider,
      Provider genreMapperProvider, Provider userMapperProvider,
      Provider keyTimerMapperProvider,
      Provider seriesAnnouncementMapperProvider,
      Provider seriesLanguageLinkMapperProvider) {
    return new SeriesMapper_Factory(imageMapperProvider, genreMapperProvider, userMapperProvider, keyTimerMapperProvider, seriesAnnouncementMapperProvider, seriesLanguageLinkMapperProvider);
  }

  public static SeriesMapper newInstance(ImageMapper imageMapper, GenreMapper genreMapper,
      UserMapper userMapper, KeyTimerMapper keyTimerMapper,
      SeriesAnnouncementMapper seriesAnnouncementMapper,
      SeriesLanguageLinkMapper seriesLanguageLinkMapper) {
    return new SeriesMapper(imageMapper, genreMapper, userMapper, keyTimerMapper, seriesAnnouncementMapper, seriesLanguageLinkMapper);
  }

  @Override
  public SeriesMapper get() {
    // Arguments are evaluated left to right, so the suppliers are called in the order image,
    // genre, user, key timer, announcement, language link. If one throws, the rest are not called
    // and no mapper is built.
    return new SeriesMapper((ImageMapper) imageMapperProvider.get(), (GenreMapper) genreMapperProvider.get(), (UserMapper) userMapperProvider.get(), (KeyTimerMapper) keyTimerMapperProvider.get(), (SeriesAnnouncementMapper) seriesAnnouncementMapperProvider.get(), (SeriesLanguageLinkMapper) seriesLanguageLinkMapperProvider.get());
  }
}
