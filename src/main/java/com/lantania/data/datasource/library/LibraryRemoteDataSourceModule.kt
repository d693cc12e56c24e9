/*
 * Tells Hilt which concrete class to supply for each of the eight library remote data source
 * interfaces in the singleton component, so repositories depend only on the interfaces.
 */
package com.lantania.data.datasource.library

import com.lantania.data.repository.library.LibraryCommentHistoryRemoteDataSource
import com.lantania.data.repository.library.LibraryFreeEpisodeRemoteDataSource
import com.lantania.data.repository.library.LibraryLikedEpisodeRemoteDataSource
import com.lantania.data.repository.library.LibraryRecentRemoteDataSource
import com.lantania.data.repository.library.LibraryStatusRemoteDataSource
import com.lantania.data.repository.library.LibrarySubscribedRemoteDataSource
import com.lantania.data.repository.library.LibraryUpdatedRemoteDataSource
import com.lantania.data.repository.library.LibraryWaitUntilFreeRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface LibraryRemoteDataSourceModule {

    /**
     * The parameter type is what Dagger constructs and the return type is the key it is exposed
     * under, so adding a data source means adding one more method of this shape.
     */
    @Binds
    fun libraryCommentHistoryRemoteDataSource(dataSource: LibraryCommentHistoryRemoteDataSourceImpl): LibraryCommentHistoryRemoteDataSource

    @Binds
    fun libraryUpdatedRemoteDataSource(dataSource: LibraryUpdatedRemoteDataSourceImpl): LibraryUpdatedRemoteDataSource

    @Binds
    fun libraryRecentRemoteDataSource(dataSource: LibraryRecentRemoteDataSourceImpl): LibraryRecentRemoteDataSource

    @Binds
    fun libraryLikedEpisodeRemoteDataSource(dataSource: LibraryLikedEpisodeRemoteDataSourceImpl): LibraryLikedEpisodeRemoteDataSource

    @Binds
    fun librarySubscribedRemoteDataSource(dataSource: LibrarySubscribedRemoteDataSourceImpl): LibrarySubscribedRemoteDataSource

    @Binds
    fun libraryFreeEpisodeRemoteDataSource(dataSource: LibraryFreeEpisodeRemoteDataSourceImpl): LibraryFreeEpisodeRemoteDataSource

    @Binds
    fun libraryWaitUntilFreeRemoteDataSource(dataSource: LibraryWaitUntilFreeRemoteDataSourceImpl): LibraryWaitUntilFreeRemoteDataSource

    /**
     * None of these binds carries a scope annotation, so whether an instance is shared depends
     * only on the implementation classes.
     */
    @Binds
    fun libraryStatusRemoteDataSource(dataSource: LibraryStatusRemoteDataSourceImpl): LibraryStatusRemoteDataSource

}
