/*
 * Hilt binds each browse remote data source interface to its implementation in the singleton
 * component, so code injecting an interface receives the matching implementation.
 */
package com.lantania.data.datasource.browse

import com.lantania.data.repository.browse.BrowseRemoteDataSource
import com.lantania.data.repository.browse.TagRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BrowseRemoteDataSourceModule {

    /**
     * Dagger must be able to build the parameter type itself, and only that type's instance is
     * handed out for the interface.
     */
    @Binds
    fun browseRemoteDataSource(dataSource: BrowseRemoteDataSourceImpl)
            : BrowseRemoteDataSource

    @Binds
    fun tagRemoteDataSource(dataSource: TagRemoteDataSourceImpl)
            : TagRemoteDataSource
}
