/*
 * Hilt module in SingletonComponent that binds four remote series data source interfaces to their
 * Impl classes. Injecting an interface therefore yields the Impl that Dagger constructs.
 */
package com.lantania.data.datasource.series

import com.lantania.data.repository.series.EpisodeRemoteDataSource
import com.lantania.data.repository.series.SeriesKeyRemoteDataSource
import com.lantania.data.repository.series.SeriesKeyTierRemoteDataSource
import com.lantania.data.repository.series.SeriesRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SeriesRemoteDataSourceModule {

    @Binds
    fun episodeRemoteDataSource(dataSource: EpisodeRemoteDataSourceImpl): EpisodeRemoteDataSource

    @Binds
    fun seriesKeyRemoteDataSource(dataSource: SeriesKeyRemoteDataSourceImpl): SeriesKeyRemoteDataSource

    @Binds
    fun seriesKeyTierRemoteDataSource(dataSource: SeriesKeyTierRemoteDataSourceImpl): SeriesKeyTierRemoteDataSource

    /**
     * Each parameter type must be a subtype of the return type, or Dagger rejects the binding at
     * compile time.
     */
    @Binds
    fun seriesRemoteDataSource(dataSource: SeriesRemoteDataSourceImpl): SeriesRemoteDataSource
}
