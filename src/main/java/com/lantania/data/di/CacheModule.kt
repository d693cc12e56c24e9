/*
 * Supplies the `LocalCache` binding as a `FileCache` rooted in a fixed folder under the app cache
 * directory.
 */
package com.lantania.data.di

import android.content.Context
import app.cache.FileCache
import app.cache.LocalCache
import dagger.Provides
import java.io.File

/**
 * Provides cache instances.
 */
class CacheModule {
    @Provides
    @JvmName("provideFileCache\$local_prodRelease")
    internal fun provideFileCache(context: Context): LocalCache {
        // If `cacheDir` is null, `File(null, child)` treats the folder name as a path relative to
        // the working directory.
        return FileCache(File(context.cacheDir?.path, "viewdata_cache_dir"))
    }
}
