/*
 * Dagger module that binds SearchLocalDataSourceImpl as the SearchLocalDataSource, declared
 * without an @InstallIn annotation.
 */
package com.lantania.data.datasource.search

import com.lantania.data.repository.search.SearchLocalDataSource
import dagger.Binds
import dagger.Module

@Module
interface SearchLocalDataSourceModule {

    @Binds
    fun searchLocalDataSource(
        dataSource: SearchLocalDataSourceImpl
    ): SearchLocalDataSource
}
