/*
 * Hilt bindings, installed in the singleton component, that resolve the two remote data source
 * interfaces to their Impl classes. Installing here does not by itself make the instances shared.
 */
package com.lantania.data.datasource.purchase

import com.lantania.data.repository.purchase.BalanceRemoteDataSource
import com.lantania.data.repository.purchase.InAppPurchaseRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PurchaseRemoteDataSourceModule {

    @Binds
    fun balanceRemoteDataSource(dataSource: BalanceRemoteDataSourceImpl): BalanceRemoteDataSource

    /**
     * Any code that injects InAppPurchaseRemoteDataSource gets an
     * InAppPurchaseRemoteDataSourceImpl.
     */
    @Binds
    fun inAppPurchaseRemoteDataSource(dataSource: InAppPurchaseRemoteDataSourceImpl): InAppPurchaseRemoteDataSource
}
