/*
 * Binds GenreRemoteDataSourceImpl so that Dagger supplies it wherever a GenreRemoteDataSource is
 * injected.
 */
package com.lantania.data.datasource.genre

import com.lantania.data.repository.genre.GenreRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
internal interface GenreRemoteDataSourceModule {

    @Binds
    fun genreRemoteDataSource(dataSource: GenreRemoteDataSourceImpl): GenreRemoteDataSource

}
