/*
 * Pairs the home section type and menu remote implementations with the repository interfaces, one
 * function each; internal, so visible only in this module.
 */
package com.lantania.data.datasource.layout

import com.lantania.data.repository.layout.HomeSectionTypeRemoteDataSource
import com.lantania.data.repository.layout.MenuRemoteDataSource

internal interface LayoutRemoteDataSourceModule {

    fun homeSectionTypeRemoteDataSource(dataSource: HomeSectionTypeRemoteDataSourceImpl): HomeSectionTypeRemoteDataSource

    fun menuRemoteDataSource(dataSource: MenuRemoteDataSourceImpl): MenuRemoteDataSource
}
