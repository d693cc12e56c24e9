package com.lantania.data.datasource.recommendation

import com.lantania.data.repository.recommendation.FavoriteGenreRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
interface RecommendationRemoteDataSourceModule {

    /**
     * Dagger supplies FavoriteGenreRemoteDataSourceImpl wherever FavoriteGenreRemoteDataSource is
     * injected.
     */
    @Binds
    fun favoriteGenreRemoteDataSource(
        dataSource: FavoriteGenreRemoteDataSourceImpl
    ): FavoriteGenreRemoteDataSource
}
