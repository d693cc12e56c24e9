/*
 * Maps each purchase repository implementation to the interface it is exposed as.
 */
package com.lantania.data.repository.purchase

abstract class PurchaseRepositoryModule {

    abstract fun inAppPurchaseRepository(repository: InAppPurchaseDataRepository): InAppPurchaseRepository
    abstract fun balanceRepository(repository: BalanceDataRepository): BalanceRepository
}
