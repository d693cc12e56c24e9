/*
 * Assembles SeriesMapper objects from five collaborators: an ImageMapper, a UserMapper, a
 * KeyTimerMapper, a SeriesAnnouncementMapper and a SeriesLanguageLinkMapper. Each is held as a
 * provider and resolved only when get is called. The results then go to newInstance, which
 * forwards them to the SeriesMapper constructor in that fixed order. The constructor and create
 * take the same five providers in the same order, while newInstance lets a caller supply
 * ready-made mappers without providers.
 */
package com.lantania.data.model.series;

import com.lantania.data.model.ImageMapper;
import com.lantania.data.model.user.UserMapper;

import javax.inject.Provider;

public final class SeriesMapper_Factory implements Provider<SeriesMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<KeyTimerMapper> keyTimerMapperProvider;

  private final Provider<SeriesAnnouncementMapper> seriesAnnouncementMapperProvider;

  private final Provider<SeriesLanguageLinkMapper> seriesLanguageLinkMapperProvider;

  /**
   * Only stores the providers without calling them, so constructing the factory creates no
   * mappers.
   */
  public SeriesMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<UserMapper> userMapperProvider, Provider<KeyTimerMapper> keyTimerMapperProvider,
      Provider<SeriesAnnouncementMapper> seriesAnnouncementMapperProvider,
      Provider<SeriesLanguageLinkMapper> seriesLanguageLinkMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.keyTimerMapperProvider = keyTimerMapperProvider;
    this.seriesAnnouncementMapperProvider = seriesAnnouncementMapperProvider;
    this.seriesLanguageLinkMapperProvider = seriesLanguageLinkMapperProvider;
  }

  @Override
  public SeriesMapper get() {
    // All five providers are asked on every call, in parameter order, so each returned
    // SeriesMapper receives whatever instances those providers yield at that time.
    return newInstance(imageMapperProvider.get(), userMapperProvider.get(), keyTimerMapperProvider.get(), seriesAnnouncementMapperProvider.get(), seriesLanguageLinkMapperProvider.get());
  }

  public static SeriesMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<UserMapper> userMapperProvider, Provider<KeyTimerMapper> keyTimerMapperProvider,
      Provider<SeriesAnnouncementMapper> seriesAnnouncementMapperProvider,
      Provider<SeriesLanguageLinkMapper> seriesLanguageLinkMapperProvider) {
    return new SeriesMapper_Factory(imageMapperProvider, userMapperProvider, keyTimerMapperProvider, seriesAnnouncementMapperProvider, seriesLanguageLinkMapperProvider);
  }

  public static SeriesMapper newInstance(ImageMapper imageMapper, UserMapper userMapper,
      KeyTimerMapper keyTimerMapper, SeriesAnnouncementMapper seriesAnnouncementMapper,
      SeriesLanguageLinkMapper seriesLanguageLinkMapper) {
    return new SeriesMapper(imageMapper, userMapper, keyTimerMapper, seriesAnnouncementMapper, seriesLanguageLinkMapper);
  }
}
