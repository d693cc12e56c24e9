package com.lantania.data.cache;

import com.lantania.data.cache.file.FileCache;
import com.lantania.model.Item;
import com.lantania.model.Meta;

import ho.a_2;

/**
 * Sets the fileCache field of a TemporaryCacheDataSource after construction. Subclass injectors
 * call injectFileCache instead of writing the field themselves.
 */
public final class TemporaryCacheDataSource_MembersInjector<ITEM extends Item, META extends Meta> implements a_2<TemporaryCacheDataSource<ITEM, META>> {
  private final xo.a_2<FileCache> fileCacheProvider;

  public TemporaryCacheDataSource_MembersInjector(xo.a_2<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static <ITEM extends Item, META extends Meta> a_2<TemporaryCacheDataSource<ITEM, META>> create(
      xo.a_2<FileCache> fileCacheProvider) {
    return new TemporaryCacheDataSource_MembersInjector<ITEM, META>(fileCacheProvider);
  }

  @Override
  public void injectMembers(TemporaryCacheDataSource<ITEM, META> instance) {
    // A FileCache is fetched on every injection, not once when this injector is built.
    injectFileCache(instance, fileCacheProvider.get());
  }

  /**
   * This is static so subclass injectors can set the inherited field. The passed value is assigned
   * as is, null included.
   */
  public static <ITEM extends Item, META extends Meta> void injectFileCache(
      TemporaryCacheDataSource<ITEM, META> instance, FileCache fileCache) {
    instance.fileCache = fileCache;
  }
}
