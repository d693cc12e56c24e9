/*
 * Yields AppSettingsMapper instances wired with a BrowseFilterMapper; the provider is stored at
 * construction and queried only inside get(), so each get() call resolves the dependency and
 * builds a new AppSettingsMapper.
 */
package com.lantania.data.model.app;

import javax.inject.Provider;

public final class AppSettingsMapper_Factory implements Provider {
  private final Provider<BrowseFilterMapper> browseFilterMapperProvider;

  public AppSettingsMapper_Factory(Provider<BrowseFilterMapper> browseFilterMapperProvider) {
    this.browseFilterMapperProvider = browseFilterMapperProvider;
  }

  @Override
  public AppSettingsMapper get() {
    return newInstance(browseFilterMapperProvider.get());
  }

  public static AppSettingsMapper_Factory create(
      Provider<BrowseFilterMapper> browseFilterMapperProvider) {
    return new AppSettingsMapper_Factory(browseFilterMapperProvider);
  }

  /**
   * Callers already holding a BrowseFilterMapper can use this directly and skip the provider.
   */
  public static AppSettingsMapper newInstance(BrowseFilterMapper browseFilterMapper) {
    return new AppSettingsMapper(browseFilterMapper);
  }
}
