/*
 * Module contract exposing the concrete local genre source as the GenreLocalDataSource interface.
 */
package com.lantania.data.datasource.genre

import com.lantania.data.repository.genre.GenreLocalDataSource

interface GenreLocalDataSourceModule {
    fun genreLocalDataSource(dataSource: GenreLocalDataSourceImpl): GenreLocalDataSource
}
