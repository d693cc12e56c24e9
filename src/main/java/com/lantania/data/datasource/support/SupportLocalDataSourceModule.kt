/*
 * Hilt module installed in the singleton component. It binds the support and supporter cache
 * implementations to the repository-facing interfaces, so callers inject the interfaces rather
 * than the concrete classes.
 */
package com.lantania.data.datasource.support

import com.lantania.data.repository.support.SupportCacheDataSource
import com.lantania.data.repository.support.SupporterCacheDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SupportLocalDataSourceModule {

    @Binds
    fun bindSupportCacheDataSource(dataSource: SupportCacheDataSourceImpl): SupportCacheDataSource

    @Binds
    fun bindSupporterCacheDataSource(dataSource: SupporterCacheDataSourceImpl): SupporterCacheDataSource
}
