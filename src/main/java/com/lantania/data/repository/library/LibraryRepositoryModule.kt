/*
 * Binds each library repository interface to its data implementation for Dagger, so that consumers
 * inject the interface and receive the concrete class. Binds methods stay abstract because Dagger
 * generates the wiring, and each implementation type still needs its own injectable constructor or
 * binding.
 */
package com.lantania.data.repository.library

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class LibraryRepositoryModule {
    @Binds
    abstract fun libraryFreeEpisodeRepository(repository: LibraryFreeEpisodeDataRepository) : LibraryFreeEpisodeRepository

    @Binds
    abstract fun librarySubscribedRepository(repository: LibrarySubscribedDataRepository) : LibrarySubscribedRepository

    @Binds
    abstract fun libraryUpdatedRepository(repository: LibraryUpdatedDataRepository) : LibraryUpdatedRepository

    /**
     * Only the status binding is Singleton-scoped, so one instance is shared within the component.
     * The other bindings follow their implementation's own scope.
     */
    @Binds
    @Singleton
    abstract fun libraryStatusRepository(repository: LibraryDataStatusRepository): LibraryStatusRepository

    @Binds
    abstract fun libraryRecentRepository(repository: LibraryRecentDataRepository) : LibraryRecentRepository

    @Binds
    abstract fun libraryWaitUntilFreeRepository(repository: LibraryWaitUntilFreeSeriesDataRepository) : LibraryWaitUntilFreeSeriesRepository

    @Binds
    abstract fun libraryLikedEpisodeRepository(repository: LibraryLikedEpisodeDataRepository) : LibraryLikedEpisodeRepository

    @Binds
    abstract fun libraryCommentHistoryRepository(repository: LibraryCommentHistoryDataRepository): LibraryCommentHistoryRepository
}
