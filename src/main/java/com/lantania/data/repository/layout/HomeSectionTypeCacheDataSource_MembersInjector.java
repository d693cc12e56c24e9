/*
 * Injects the FileCache into a HomeSectionTypeCacheDataSource by reusing the static setter from
 * TemporaryCacheDataSource_MembersInjector. The subclass type changes nothing in how the field is
 * set.
 */
package com.lantania.data.repository.layout;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import dagger.MembersInjector;

public final class HomeSectionTypeCacheDataSource_MembersInjector implements MembersInjector<HomeSectionTypeCacheDataSource> {
  private final javax.inject.Provider<FileCache> fileCacheProvider;

  public HomeSectionTypeCacheDataSource_MembersInjector(javax.inject.Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static MembersInjector<HomeSectionTypeCacheDataSource> create(javax.inject.Provider<FileCache> fileCacheProvider) {
    return new HomeSectionTypeCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(HomeSectionTypeCacheDataSource instance) {
    // A FileCache is requested at the moment of injection, so whether injected objects share it
    // depends only on how that provider is scoped.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
