/*
 * Declares the binding that gives any class asking for ImageRemoteDataSource the uploader built on
 * ContentService, held in the application-wide singleton component.
 */
package com.lantania.data.datasource.content

import com.lantania.data.repository.content.ImageRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Aggregates ImageRemoteDataSourceImpl to ImageRemoteDataSource inside a SingletonComponent
 */
@Module
@InstallIn(SingletonComponent::class)
interface ImageRemoteDataSourceModule {

    @Binds
    fun imageRemoteDataSource(
        dataSource: ImageRemoteDataSourceImpl
    ): ImageRemoteDataSource

}
