/*
 * Dagger module that makes each injected SearchRemoteDataSource a SearchRemoteDataSourceImpl,
 * declared without an @InstallIn annotation.
 */
package com.lantania.data.datasource.search

import com.lantania.data.repository.search.SearchRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
interface SearchRemoteDataSourceModule {

    @Binds
    fun searchRemoteDataSource(
        dataSource: SearchRemoteDataSourceImpl
    ): SearchRemoteDataSource
}
