/*
 * Hilt module installed in the singleton component that binds SearchRepository to
 * SearchDataRepository, so injecting the interface yields that implementation.
 */
package com.lantania.data.repository.search

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SearchRepositoryModule {
    @Binds
    abstract fun searchRepository(repository: SearchDataRepository): SearchRepository
}
