/*
 * Supplies HomeSectionTypeCacheDataSourceImpl through the javax.inject Provider interface: create
 * wraps a LocalCache provider, and get pulls one cache from it and hands it to newInstance, which
 * calls the constructor directly.
 */
package com.lantania.data.datasource.layout;

import app.cache.LocalCache;

import javax.inject.Provider;

public final class HomeSectionTypeCacheDataSourceImpl_Factory implements Provider<HomeSectionTypeCacheDataSourceImpl> {
  private final Provider<LocalCache> fileCacheProvider;

  private HomeSectionTypeCacheDataSourceImpl_Factory(Provider<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public HomeSectionTypeCacheDataSourceImpl get() {
    // Queries the provider on every call, so each call yields a separate data source.
    return newInstance(fileCacheProvider.get());
  }

  public static HomeSectionTypeCacheDataSourceImpl_Factory create(
      Provider<LocalCache> fileCacheProvider) {
    return new HomeSectionTypeCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static HomeSectionTypeCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new HomeSectionTypeCacheDataSourceImpl(fileCache);
  }
}
