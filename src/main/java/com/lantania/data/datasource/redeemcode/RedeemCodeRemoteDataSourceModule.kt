/*
 * Dagger module that binds RedeemCodeRemoteDataSourceImpl as the RedeemCodeRemoteDataSource,
 * declared without an @InstallIn annotation.
 */
package com.lantania.data.datasource.redeemcode

import com.lantania.data.repository.redeemcode.RedeemCodeRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
interface RedeemCodeRemoteDataSourceModule {

    @Binds
    fun redeemCodeRemoteDataSource(
        dataSource: RedeemCodeRemoteDataSourceImpl
    ): RedeemCodeRemoteDataSource
}
