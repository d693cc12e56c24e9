/*
 * Hilt module that binds five local series data source interfaces from the repository package to
 * their Impl classes in this package, so an injection point asking for an interface receives the
 * matching Impl. Installing it in SingletonComponent makes the bindings resolvable app-wide, and
 * marking it internal keeps the module itself out of other Kotlin modules.
 */
package com.lantania.data.datasource.series

import com.lantania.data.repository.series.EpisodeLocalDataSource
import com.lantania.data.repository.series.SeriesKeyLocalDataSource
import com.lantania.data.repository.series.SeriesKeyTierLocalDataSource
import com.lantania.data.repository.series.SeriesLocalDataSource
import com.lantania.data.repository.series.SeriesNavigationLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SeriesLocalDataSourceModule {

    @Binds
    fun episodeLocalDataSource(dataSource: EpisodeLocalDataSourceImpl): EpisodeLocalDataSource

    @Binds
    fun seriesKeyLocalDataSource(dataSource: SeriesKeyLocalDataSourceImpl): SeriesKeyLocalDataSource

    @Binds
    fun seriesKeyTierLocalDataSource(dataSource: SeriesKeyTierLocalDataSourceImpl): SeriesKeyTierLocalDataSource

    @Binds
    fun seriesLocalDataSource(dataSource: SeriesLocalDataSourceImpl): SeriesLocalDataSource

    @Binds
    fun seriesNavigationLocalDataSource(dataSource: SeriesNavigationLocalDataSourceImpl): SeriesNavigationLocalDataSource
}
