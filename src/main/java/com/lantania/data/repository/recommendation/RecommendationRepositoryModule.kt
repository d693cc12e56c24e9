/*
 * Tells Hilt to supply FavoriteGenreDataRepository wherever FavoriteGenreRepository is requested,
 * using the application-wide singleton component.
 */
package com.lantania.data.repository.recommendation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RecommendationRepositoryModule {

    @Binds
    abstract fun favoriteGenreRepository(repository: FavoriteGenreDataRepository)
            : FavoriteGenreRepository
}
