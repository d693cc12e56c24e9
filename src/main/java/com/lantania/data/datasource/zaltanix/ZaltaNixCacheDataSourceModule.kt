package com.lantania.data.datasource.zaltanix

import com.lantania.data.repository.zaltanix.ZaltaNixCacheDataSource

/**
 * Binds ZaltaNixCacheDataSourceImpl to the ZaltaNixCacheDataSource interface that
 * repositories depend on.
 */
interface ZaltaNixCacheDataSourceModule {

    fun zaltaNixCacheDataSource(dataSource: ZaltaNixCacheDataSourceImpl): ZaltaNixCacheDataSource

}
