/*
 * Registers Hilt bindings in the singleton component so that each user-related remote data source
 * interface is supplied by its internal implementation class, letting callers depend only on the
 * interfaces.
 */
package com.lantania.data.datasource.user

import com.lantania.data.repository.user.RedeemRemoteDataSource
import com.lantania.data.repository.user.TransactionRemoteDataSource
import com.lantania.data.repository.user.UserRemoteDataSource
import com.lantania.data.repository.user.UserSeriesRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface UserRemoteDataSourceModule {
    /**
     * Dagger constructs the parameter itself, so each implementation class needs an injectable
     * constructor.
     */
    @Binds
    fun userRemoteDataSource(dataSource: UserRemoteDataSourceImpl): UserRemoteDataSource

    @Binds
    fun userSeriesRemoteDataSource(dataSource: UserSeriesRemoteDataSourceImpl): UserSeriesRemoteDataSource

    @Binds
    fun redeemRemoteDataSource(dataSource: RedeemRemoteDataSourceImpl): RedeemRemoteDataSource

    @Binds
    fun transactionRemoteDataSource(dataSource: TransactionRemoteDataSourceImpl): TransactionRemoteDataSource
}
