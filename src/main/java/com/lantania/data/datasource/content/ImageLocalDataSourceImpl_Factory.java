/*
 * Builds ImageLocalDataSourceImpl objects from a provider of a cache-directory File and a provider
 * of an Android ContentResolver; get() combines the two through newInstance.
 */
package com.lantania.data.datasource.content;

import android.content.ContentResolver;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageLocalDataSourceImpl_Factory implements Provider {
  private final Provider cacheDirProvider;

  private final Provider contentResolverProvider;

  private ImageLocalDataSourceImpl_Factory(Provider cacheDirProvider,
      Provider contentResolverProvider) {
    this.cacheDirProvider = cacheDirProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ImageLocalDataSourceImpl get() {
    return newInstance((File) cacheDirProvider.get(), (ContentResolver) contentResolverProvider.get());
  }

  public static ImageLocalDataSourceImpl_Factory create(Provider cacheDirProvider,
      Provider contentResolverProvider) {
    return new ImageLocalDataSourceImpl_Factory(cacheDirProvider, contentResolverProvider);
  }

  public static ImageLocalDataSourceImpl newInstance(File cacheDir,
      ContentResolver contentResolver) {
    return new ImageLocalDataSourceImpl(cacheDir, contentResolver);
  }
}
