/*
 * Assigns a FileCache to the fileCache field of a TemporaryCacheDataSource of any ITEM and META
 * type after the object is built. An injector object keeps a FileCache provider and asks it for a
 * value on each injectMembers call. The static injectFileCache sets the field directly, so
 * injectors for subclasses can reuse it.
 */
package com.lantania.data.cache;

import com.lantania.data.cache.file.FileCache;
import com.lantania.model.Item;
import com.lantania.model.Meta;

import dagger.MembersInjector;

public final class TemporaryCacheDataSource_MembersInjector<ITEM extends Item, META extends Meta> implements MembersInjector<TemporaryCacheDataSource<ITEM, META>> {
  private final javax.inject.Provider<FileCache> fileCacheProvider;

  public TemporaryCacheDataSource_MembersInjector(javax.inject.Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static <ITEM extends Item, META extends Meta> MembersInjector<TemporaryCacheDataSource<ITEM, META>> create(
      javax.inject.Provider<FileCache> fileCacheProvider) {
    return new TemporaryCacheDataSource_MembersInjector<ITEM, META>(fileCacheProvider);
  }

  @Override
  public void injectMembers(TemporaryCacheDataSource<ITEM, META> instance) {
    // The provider is asked again on every call, so its scope decides whether two instances share
    // one FileCache.
    injectFileCache(instance, fileCacheProvider.get());
  }

  public static <ITEM extends Item, META extends Meta> void injectFileCache(
      TemporaryCacheDataSource<ITEM, META> instance, FileCache fileCache) {
    instance.fileCache = fileCache;
  }
}
