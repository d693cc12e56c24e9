/*
 * Dagger module that binds each series repository interface to its concrete class, so injecting
 * SeriesRepository, EpisodeRepository, SeriesKeyTierRepository, SeriesKeyDataRepository or
 * SeriesNavigationRepository yields these implementations.
 */
package com.lantania.data.repository.series

import dagger.Binds
import dagger.Module

@Module
abstract class SeriesRepositoryModule {
    @Binds abstract fun seriesRepository(repository: SeriesDataRepository): SeriesRepository
    @Binds abstract fun episodeRepository(repository: EpisodeDataRepository): EpisodeRepository
    @Binds abstract fun seriesKeyTierRepository(repository: SeriesKeyTierModelRepository): SeriesKeyTierRepository
    @Binds abstract fun seriesKeyDataRepository(repository: SeriesKeyDataModelRepository): SeriesKeyDataRepository
    @Binds abstract fun seriesNavigationRepository(repository: SeriesNavigationDataRepository): SeriesNavigationRepository
}
