/*
 * Hilt module, installed in the singleton component, that supplies
 * FavoriteGenreRemoteDataSourceImpl wherever a FavoriteGenreRemoteDataSource is injected.
 */
package com.lantania.data.datasource.recommendation

import com.lantania.data.repository.recommendation.FavoriteGenreRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RecommendationRemoteDataSourceModule {

    @Binds
    fun favoriteGenreRemoteDataSource(
        dataSource: FavoriteGenreRemoteDataSourceImpl
    ): FavoriteGenreRemoteDataSource
}
