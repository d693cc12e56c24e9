/*
 * Hilt module installed in the singleton component that binds each remote data source interface to
 * its implementation class. Wherever one of these interfaces is injected, the matching Impl is
 * provided.
 */
package com.lantania.data.datasource.app

import com.lantania.data.repository.app.AppBadgeRemoteDataSource
import com.lantania.data.repository.app.AppNoticeRemoteDataSource
import com.lantania.data.repository.app.AppRemoteDataSource
import com.lantania.data.repository.app.MessageTokenRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AppRemoteDataSourceModule {

    @Binds
    fun appRemoteDataSource(dataSource: AppRemoteDataSourceImpl): AppRemoteDataSource

    @Binds
    fun appNoticeRemoteDataSource(dataSource: AppNoticeRemoteDataSourceImpl): AppNoticeRemoteDataSource

    @Binds
    fun messageTokenRemoteDataSource(dataSource: MessageTokenRemoteDataSourceImpl): MessageTokenRemoteDataSource

    @Binds
    fun appBadgeRemoteDataSource(dataSource: AppBadgeRemoteDataSourceImpl): AppBadgeRemoteDataSource
}
