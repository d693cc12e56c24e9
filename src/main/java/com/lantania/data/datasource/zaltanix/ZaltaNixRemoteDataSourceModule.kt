package com.lantania.data.datasource.zaltanix

import com.lantania.data.repository.zaltanix.ZaltaNixRemoteDataSource

/**
 * Binds ZaltaNixRemoteDataSourceImpl to the ZaltaNixRemoteDataSource interface that
 * repositories depend on.
 */
interface ZaltaNixRemoteDataSourceModule {

    fun zaltaNixRemoteDataSource(dataSource: ZaltaNixRemoteDataSourceImpl): ZaltaNixRemoteDataSource

}
