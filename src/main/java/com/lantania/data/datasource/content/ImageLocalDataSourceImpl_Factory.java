package com.lantania.data.datasource.content;

import android.content.ContentResolver;

import java.io.File;

import sx.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageLocalDataSourceImpl_Factory implements c_2 {
  private final c_2 cacheDirProvider;

  private final c_2 contentResolverProvider;

  private ImageLocalDataSourceImpl_Factory(c_2 cacheDirProvider,
      c_2 contentResolverProvider) {
    this.cacheDirProvider = cacheDirProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ImageLocalDataSourceImpl get() {
    // Both sources are read again on each call, giving a new instance every time.
    return newInstance((File) cacheDirProvider.get(), (ContentResolver) contentResolverProvider.get());
  }

  public static ImageLocalDataSourceImpl_Factory create(c_2 cacheDirProvider,
      c_2 contentResolverProvider) {
    return new ImageLocalDataSourceImpl_Factory(cacheDirProvider, contentResolverProvider);
  }

  public static ImageLocalDataSourceImpl newInstance(File cacheDir,
      ContentResolver contentResolver) {
    return new ImageLocalDataSourceImpl(cacheDir, contentResolver);
  }
}
