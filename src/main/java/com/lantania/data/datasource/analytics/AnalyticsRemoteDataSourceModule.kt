/*
 * Dagger module that makes AnalyticsRemoteDataSourceImpl the injected implementation of
 * AnalyticsRemoteDataSource.
 */
package com.lantania.data.datasource.analytics

import com.lantania.data.repository.analytics.AnalyticsRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
interface AnalyticsRemoteDataSourceModule {

    @Binds
    fun analyticsRemoteDataSource(dataSource: AnalyticsRemoteDataSourceImpl): AnalyticsRemoteDataSource
}
