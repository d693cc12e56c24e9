/*
 * Supplies AppSettingsMapper objects to javax.inject. Each get() obtains a BrowseFilterMapper from
 * the provider given to create() and uses it to construct a new AppSettingsMapper.
 */
package com.lantania.data.remote.mapper.app;

import javax.inject.Provider;

public final class AppSettingsMapper_Factory implements Provider {
  private final Provider<BrowseFilterMapper> browseFilterMapperProvider;

  private AppSettingsMapper_Factory(Provider<BrowseFilterMapper> browseFilterMapperProvider) {
    this.browseFilterMapperProvider = browseFilterMapperProvider;
  }

  @Override
  public AppSettingsMapper get() {
    // The dependency is resolved lazily, at each get(), not when the factory is created.
    return newInstance(browseFilterMapperProvider.get());
  }

  public static AppSettingsMapper_Factory create(
      Provider<BrowseFilterMapper> browseFilterMapperProvider) {
    // A new factory is made on every call; none is cached.
    return new AppSettingsMapper_Factory(browseFilterMapperProvider);
  }

  public static AppSettingsMapper newInstance(BrowseFilterMapper browseFilterMapper) {
    return new AppSettingsMapper(browseFilterMapper);
  }
}
