/*
 * Hilt module that binds DownloadStorageManager as the StorageManager in the singleton component,
 * so code that injects StorageManager gets the file-based download storage.
 */
package com.lantania.data.download

import com.lantania.data.file.StorageManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StorageManagerModule {
    @Binds
    abstract fun downloadStorageManager(storageManager: DownloadStorageManager): StorageManager
}
