/*
 * Hilt module that binds ImageLocalDataSourceImpl to ImageLocalDataSource in the singleton
 * component, so users of the interface get the implementation that copies URIs into the cache.
 */
package com.lantania.data.datasource.content

import com.lantania.data.repository.content.ImageLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ImageLocalDataSourceModule {

    @Binds
    fun imageLocalDataSource(
        dataSource: ImageLocalDataSourceImpl
    ): ImageLocalDataSource

}
