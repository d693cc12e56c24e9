/*
 * Dagger module that supplies LibraryRecentLocalDataSourceImpl wherever a
 * LibraryRecentLocalDataSource is injected.
 */
package com.lantania.data.datasource.library

import com.lantania.data.repository.library.LibraryRecentLocalDataSource
import dagger.Binds
import dagger.Module

@Module
interface LibraryRecentLocalDataSourceModule {
    @Binds
    fun libraryRecentLocalDatSource(dataSource: LibraryRecentLocalDataSourceImpl): LibraryRecentLocalDataSource
}
