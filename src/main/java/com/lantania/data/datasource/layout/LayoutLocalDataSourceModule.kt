/*
 * Pairs the home section type and menu cache implementations with the repository's cache
 * interfaces, one function per data source.
 */
package com.lantania.data.datasource.layout

import com.lantania.data.repository.layout.HomeSectionTypeCacheDataSource
import com.lantania.data.repository.layout.MenuCacheDataSource

interface LayoutLocalDataSourceModule {

    fun homeSectionTypeCacheDataSource(dataSource: HomeSectionTypeCacheDataSourceImpl): HomeSectionTypeCacheDataSource

    fun menuCacheDataSource(dataSource: MenuCacheDataSourceImpl): MenuCacheDataSource

}
