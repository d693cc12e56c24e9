/*
 * Hilt module in the singleton component that supplies InAppPurchaseLocalDataSourceImpl wherever
 * an InAppPurchaseLocalDataSource is injected.
 */
package com.lantania.data.datasource.purchase

import com.lantania.data.repository.purchase.InAppPurchaseLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface InAppPurchaseLocalDataSourceModule {
    @Binds
    fun inAppPurchaseLocalDataSource(dataSource: InAppPurchaseLocalDataSourceImpl): InAppPurchaseLocalDataSource
}
