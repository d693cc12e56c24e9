package com.lantania.data.remote.mapper.series;

import com.lantania.data.remote.mapper.ImageMapper;
import com.lantania.data.remote.mapper.genre.GenreMapper;
import com.lantania.data.remote.mapper.user.UserMapper;

import sx.c_2;

/**
 * Takes six providers in one fixed order: image, genre, user, key timer, announcement, language
 * link. create(), the constructor and both build methods must keep that order.
 */
public final class SeriesMapper_Factory implements c_2 {
  private final c_2 imageMapperProvider;

  private final c_2 genreMapperProvider;

  private final c_2 userMapperProvider;

  private final c_2 keyTimerMapperProvider;

  private final c_2 seriesAnnouncementMapperProvider;

  private final c_2 seriesLanguageLinkMapperProvider;

  private SeriesMapper_Factory(c_2 imageMapperProvider,
      c_2 genreMapperProvider, c_2 userMapperProvider,
      c_2 keyTimerMapperProvider,
      c_2 seriesAnnouncementMapperProvider,
      c_2 seriesLanguageLinkMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.genreMapperProvider = genreMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.keyTimerMapperProvider = keyTimerMapperProvider;
    this.seriesAnnouncementMapperProvider = seriesAnnouncementMapperProvider;
    this.seriesLanguageLinkMapperProvider = seriesLanguageLinkMapperProvider;
  }

  /**
   * No argument is checked. A null or wrongly typed provider goes unnoticed until get() runs.
   */
  public static SeriesMapper_Factory create(c_2 imageMapperProvider,
      c_2 genreMapperProvider, c_2 userMapperProvider,
      c_2 keyTimerMapperProvider,
      c_2 seriesAnnouncementMapperProvider,
      c_2 seriesLanguageLinkMapperProvider) {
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
    // All six providers are called on each get(), left to right. One that throws stops the rest,
    // and no mapper is returned.
    return new SeriesMapper((ImageMapper) imageMapperProvider.get(), (GenreMapper) genreMapperProvider.get(), (UserMapper) userMapperProvider.get(), (KeyTimerMapper) keyTimerMapperProvider.get(), (SeriesAnnouncementMapper) seriesAnnouncementMapperProvider.get(), (SeriesLanguageLinkMapper) seriesLanguageLinkMapperProvider.get());
  }
}
